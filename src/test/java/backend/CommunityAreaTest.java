package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.answer.IntelligentBaseBean;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.bean.responsebean.GossipListBean;
import com.rentarex.www.gre.bean.responsebean.RealTestBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.qa.api.LGIMChatApiService;
import com.rentarex.www.gre.qa.api.LGIMChatHttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community tab's posts and the intelligent-answering lists, through the app's ApiService as its screens call it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityAreaTest {

    private static final String LIST = "https://bbs.studyhub.example/cn/app-api/app-gossip-list";
    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();
    private ApiService api;

    @Before
    public void api() {
        api = HttpUtils.getRestApi();
    }

    /** a Q&A membership of the user, set by the test itself (the seed holds none): active to 2099, or bought and not yet activated */
    public static void qaMember(Store store, int uid, boolean active) {
        JsonObject member = new JsonObject();
        member.addProperty("uid", uid);
        member.addProperty("days", 365);
        if (active) {
            member.addProperty("startTime", System.currentTimeMillis() / 1000);
            member.addProperty("endTime", 4102358400L);
        }
        store.list("qaMembers").add(member);
    }

    /** another user's answer in a question's room, sent as that user's app sends it (adaicontent); its id */
    public static String answerAs(Store store, int uid, String questionId, String content) throws IOException {
        AppClient other = new AppClient();
        other.token = store.newToken(store.user(uid));
        return AppClient.bean(other.post("https://question.demo.example/cn/app-api/adaicontent", "questionId", questionId,
                "content", content, "uid", String.valueOf(uid), "type", "0", "zwStatus", "0", "status", "0"), Integer.class)
                .getData().toString();
    }

    private List<String> titles(int tag, String type) {
        List<String> titles = new ArrayList<>();
        for (GossipListBean.DataBean post : api.gossip_list(LIST, 1, tag, Account.getUid(), "gre", type).blockingFirst().getData().getData()) {
            titles.add(post.getTitle());
        }
        return titles;
    }

    @Test
    public void sentPostIsListedFirstUnderAllAndUnderItsType() {
        Map<String, Object> post = new HashMap<>();
        post.put("titleStr", "学员答疑");
        post.put("title", "阅读时间不够用");
        post.put("content", "每篇阅读都超时");
        assertTrue(api.add_gossip("https://bbs.example/cn/app-api/add-gossip", post, new ArrayList<>()).blockingFirst().success());

        assertEquals("阅读时间不够用", titles(2, "").get(0));
        assertEquals(List.of("阅读时间不够用", "数学排列组合求助"), titles(-1, "学员答疑"));
        assertEquals(List.of("这道填空题为什么选 B"), titles(1, ""));
    }

    @Test
    public void downloadListHoldsOnlyItsTagPagedNewestFirst() {
        String url = "https://bbs.sample.example/cn/api/post-list";
        List<RealTestBean> first = api.getDownloadData(url, "43", 1, 1).blockingFirst().getData().getData();
        assertEquals(1, first.size());
        assertEquals("11 月 GRE 机经汇总", first.get(0).getTitle());
        assertEquals("10 月 GRE 机经汇总", api.getDownloadData(url, "43", 2, 1).blockingFirst().getData().getData().get(0).getTitle());
        assertTrue(api.getDownloadData(url, "43", 3, 1).blockingFirst().getData().getData().isEmpty());
    }

    @Test
    public void aLectureCountsAsReadOnceMarkedRead() {
        assertEquals(0, api.getKnowledgeContent("11").blockingFirst().getData().getIsRead());
        assertEquals("二空题", api.getKnowledgeContent("11").blockingFirst().getData().getContent().getTitle());
        assertEquals(0, api.getKnowledgeContent("11").blockingFirst().getData().getIsRead());
        assertTrue(api.setReadStatus("11").blockingFirst().success());
        assertEquals(1, api.getKnowledgeContent("11").blockingFirst().getData().getIsRead());
        assertFalse(api.getKnowledgeContent("99").blockingFirst().success());
    }

    @Test
    public void answerInvitationShowsUntilRead() {
        GossipListBean list = api.gossip_list(LIST, 1, 2, Account.getUid(), "gre", "").blockingFirst().getData();
        assertEquals("周同学", list.getTips().getNickname());

        assertTrue(api.read_gossip("https://bbs.forum.example/cn/app-api/read-gossip", list.getTips().getRewardId()).blockingFirst().success());
        assertEquals("", api.gossip_list(LIST, 1, 2, Account.getUid(), "gre", "").blockingFirst().getData().getTips().getRewardId());
        assertFalse(api.read_gossip("https://bbs.forum.example/cn/app-api/read-gossip", "0").blockingFirst().success());
    }

    @Test
    public void groupQuestionsStopAtTheGroupsLimit() {
        qaMember(server.store(), 1001, true);
        LGIMChatApiService qa = LGIMChatHttpUtil.Companion.getInstance().getService();
        Map<String, String> question = new HashMap<>();
        question.put("belong", "2");
        question.put("groupId", "12");
        question.put("isQuestion", "1");
        question.put("messageId", "m1");
        question.put("content", "方差怎么算");

        assertEquals("0", qa.addContent(question).blockingFirst().getData().getCan());
        question.put("messageId", "m2");
        assertEquals(0, qa.addContent(question).blockingFirst().getCode());
        assertEquals(0, qa.getGroupMember("12", "2").blockingFirst().getData().getCan());
    }

    @Test
    public void intelligentAnsweringListsASectionAndSearches() {
        IntelligentBaseBean math = api.aiHomePage("https://question.demo.example/cn/app-api/home-page", Account.getUid(), "数学", 1, 1, "15")
                .blockingFirst().getData();
        assertEquals(1, math.getQuestion().size());
        assertEquals("602", math.getQuestion().get(0).getId());

        List<IntelligentRoomListBean> found = api.aiSearch("https://question.answers.example/cn/app-api/ai-search", "1001", "主干", "", 1)
                .blockingFirst().getData();
        assertEquals(1, found.size());
        assertEquals("603", found.get(0).getId());
    }

    @Test
    public void questionOffersNoMoreLeidouThanTheUserHas() {
        Map<String, Object> ask = new HashMap<>();
        ask.put("question", "作文开头怎么写");
        ask.put("section", "作文");
        ask.put("integral", "300");
        String submit = "https://question.example/cn/app-api/question-submit";
        assertFalse(api.aiSubmitQuestion(submit, ask).blockingFirst().success());

        ask.put("integral", "10");
        assertTrue(api.aiSubmitQuestion(submit, ask).blockingFirst().success());
        IntelligentRoomListBean first = api.aiHomePage("https://question.demo.example/cn/app-api/home-page", Account.getUid(), "作文", 1, 1, "15")
                .blockingFirst().getData().getQuestion().get(0);
        assertEquals("作文开头怎么写", first.getQuestion());
        assertEquals("10", first.getIntegral());
    }
}
