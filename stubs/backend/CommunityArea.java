/*
 * Stand-in for the app's backend (see StandInServer): the community and Q&A tabs.
 * Q&A (qa hosts): user-sig and group-list answer a logged-in user with an active Q&A membership (else 96 not
 * activated, 97 expired, 98 not a member, as Q2ANotVipView shows them), activate starts a membership that is
 * not yet activated; group-details (the day's question limit, whether one is left, the questions asked today,
 * teacher), add-content (a message or a question, while the day's questions are not used up), upload-file,
 * revocation and urge-question of the user's own messages.
 * Posts (bbs hosts): app-gossip-list (all newest first, hot by likes and replies, followed
 * authors, or one post type; paged; with the user's unread answer invitation), read-gossip (the invitation
 * read), add-gossip (stored for the logged-in user; a title, the text may be left out), app-gossip-details (counted as a view; with the user's like and collection),
 * my-gossip (the user's own posts, newest first, paged, with the count of unread replies to the user) and
 * my-collection-gossip (the posts the user collected); add-like, collection-gossip, add-reply-like and
 * follow-user toggle the user's like, collection, comment like and following of an author; reply (a comment,
 * or a reply to a comment's author); app-image (a post's picture); sub-reward (an invitation to answer the
 * user's post, its Leidou taken from the user's), tucao-invited (the users to invite, with their answered
 * questions and correct rate), my-reward-list (the invitations to the user, answered once the user commented).
 * Consult tab: post-list (bbs hosts: the download posts of a tag, paged, with their banners), knowledge-hall,
 * student-case (cases newest first, paged, the pinned ones as banner), activity-list (newest first, paged),
 * wechat (the helper's WeChat, the question sources closed to users off the white list, the user's white sign),
 * article-content and case-detail (an article or a case with the others as hot reads; a wrong id refused),
 * knowledge-content (a knowledge point's lecture; isRead once the user marked it read), knowledge-list (a
 * category's sub-categories and their lectures, learnt, opened or not), read, collect (articles, lectures, cases),
 * comment-list (a comment on a lecture or a reply to one) and comments (a lecture's comments), content-fabulous
 * (a like, once), user-follow (an article's author), my-collection (collected articles or download posts of a
 * tag), recommend-fun (the GRE wiki's articles). Download posts (bbs hosts): post-detail (files, comments, the
 * tag's other posts; the files open to the user once commented), post-reply, post-collecte, post-fine, post-errors
 * (an error report, kept as content-errors keeps it).
 * Comments: user-comment (the user's comment, with a picture, on an article, case or course; commentsOn lists
 * a content's comments, newest first, for its detail).
 * Intelligent answering (ai hosts): ai-index (9999 for members, with the membership's end, else the
 * user's Leidou), home-page (questions of a section, paged),
 * ai-search (questions containing the words), answer-count (replies to the user's questions), submit-question
 * (the sections and sources to ask under), question-submit (a question offering some of the user's Leidou),
 * question-detail (the question and its answers), adaicontent (an answer or follow-up), my-question-answer (the
 * user's questions, follow-ups and the replies to them), give-integral (Leidou paid to see a question),
 * content-solve (the asker adopts an answer), give-reward (the asker's Leidou to the adopted answer's author),
 * upload-picture.
 * Data: backend/community.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CommunityArea {

    static final int VIP_UN_ACTIVE = 96;
    static final int VIP_TIME_OVER = 97;
    static final int NOT_VIP = 98;
    private static final int AI_PAGE_SIZE = 15;

    static void register(StandInServer server) {
        Store store = server.store();
        store.addSeed("backend/community.json");
        JsonObject hosts = store.object("hosts");
        for (java.util.Map.Entry<String, JsonElement> e : store.object("communityHosts").entrySet()) {
            hosts.add(e.getKey(), e.getValue());
        }
        server.on("qa", "newapp/student/user-sig", CommunityArea::userSig);
        server.on("qa", "newapp/student/group-list", CommunityArea::groupList);
        server.on("qa", "api/index/activate", CommunityArea::activate);
        server.on("qa", "newapp/student/group-details", CommunityArea::groupDetails);
        server.on("qa", "newapp/student/add-content", CommunityArea::addContent);
        server.on("qa", "api/index/upload-file", CommunityArea::uploadFile);
        server.on("qa", "newapp/student/revocation", CommunityArea::revocation);
        server.on("qa", "newapp/student/urge-question", CommunityArea::urgeQuestion);
        server.on("bbs", "cn/app-api/app-gossip-list", CommunityArea::gossipList);
        server.on("bbs", "cn/app-api/add-gossip", CommunityArea::addGossip);
        server.on("bbs", "cn/app-api/app-gossip-details", CommunityArea::gossipDetails);
        server.on("bbs", "cn/app-api/read-gossip", CommunityArea::readGossip);
        server.on("bbs", "cn/app-api/my-gossip", CommunityArea::myGossip);
        server.on("bbs", "cn/app-api/my-collection-gossip", CommunityArea::myCollectedGossip);
        server.on("bbs", "cn/app-api/add-like", CommunityArea::addLike);
        server.on("bbs", "cn/app-api/collection-gossip", CommunityArea::collectGossip);
        server.on("bbs", "cn/app-api/reply", CommunityArea::replyGossip);
        server.on("bbs", "cn/app-api/add-reply-like", CommunityArea::likeReply);
        server.on("bbs", "cn/app-api/follow-user", CommunityArea::followUser);
        server.on("bbs", "app/gossip/app-image", CommunityArea::gossipImage);
        server.on("bbs", "cn/app-api/sub-reward", CommunityArea::subReward);
        server.on("bbs", "cn/app-api/tucao-invited", CommunityArea::invitable);
        server.on("bbs", "cn/app-api/my-reward-list", CommunityArea::rewardList);
        server.on("bbs", "cn/api/post-list", CommunityArea::downloadList);
        server.on("app", "app/article/knowledge-hall", CommunityArea::knowledgeHall);
        server.on("app", "app/case/student-case", CommunityArea::studentCases);
        server.on("app", "app/activity/activity-list", CommunityArea::activityList);
        server.on("app", "app/begin/wechat", CommunityArea::weChat);
        server.on("app", "app/article/article-content", CommunityArea::article);
        server.on("app", "app/case/case-detail", CommunityArea::caseDetail);
        server.on("app", "app/article/knowledge-content", CommunityArea::knowledgeContent);
        server.on("app", "app/question/user-comment", CommunityArea::userComment);
        server.on("bbs", "cn/api/post-detail", CommunityArea::downloadPost);
        server.on("bbs", "cn/api/post-reply", CommunityArea::replyPost);
        server.on("bbs", "cn/api/post-collecte", CommunityArea::collectPost);
        server.on("bbs", "cn/api/post-fine", CommunityArea::likePost);
        server.on("bbs", "cn/api/post-errors", WordArea::contentError);
        server.on("app", "app/article/knowledge-list", CommunityArea::knowledgeList);
        server.on("app", "app/article/read", CommunityArea::readLecture);
        server.on("app", "app/article/collect", CommunityArea::collect);
        server.on("app", "app/article/comment-list", CommunityArea::commentLecture);
        server.on("app", "app/article/comments", CommunityArea::lectureComments);
        server.on("app", "app/question/content-fabulous", CommunityArea::likeContent);
        server.on("app", "app/user/user-follow", CommunityArea::followAuthor);
        server.on("app", "app/user/my-collection", CommunityArea::myCollection);
        server.on("app", "app/begin/recommend-fun", CommunityArea::recommendFun);
        server.on("ai", "cn/app-api/ai-index", CommunityArea::aiIndex);
        server.on("ai", "cn/app-api/home-page", CommunityArea::aiHomePage);
        server.on("ai", "cn/app-api/ai-search", CommunityArea::aiSearch);
        server.on("ai", "cn/app-api/answer-count", CommunityArea::answerCount);
        server.on("ai", "cn/app-api/submit-question", CommunityArea::questionTypes);
        server.on("ai", "cn/app-api/question-submit", CommunityArea::submitQuestion);
        server.on("ai", "cn/app-api/question-detail", CommunityArea::questionDetail);
        server.on("ai", "cn/app-api/adaicontent", CommunityArea::addAnswer);
        server.on("ai", "cn/app-api/my-question-answer", CommunityArea::myQuestionAnswer);
        server.on("ai", "cn/app-api/give-integral", CommunityArea::payToView);
        server.on("ai", "cn/app-api/content-solve", CommunityArea::adoptAnswer);
        server.on("ai", "cn/app-api/give-reward", CommunityArea::rewardAnswer);
        server.on("ai", "cn/app-api/upload-picture", CommunityArea::uploadPicture);
    }

    // ---- Q&A groups ----

    private static JsonObject membership(Store store, int uid) {
        for (JsonElement m : store.list("qaMembers")) {
            if (m.getAsJsonObject().get("uid").getAsInt() == uid) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** the refusal code for the user's membership, or 0 when it is active */
    private static int memberStatus(JsonObject member) {
        if (member == null) {
            return NOT_VIP;
        }
        if (!member.has("startTime")) {
            return VIP_UN_ACTIVE;
        }
        return member.get("endTime").getAsLong() < System.currentTimeMillis() / 1000 ? VIP_TIME_OVER : 0;
    }

    private static Answer userSig(Call call) {
        JsonObject user = call.requireUser();
        JsonObject member = membership(call.store(), user.get("uid").getAsInt());
        int status = memberStatus(member);
        if (status != 0) {
            return Answer.fail(status, "没有答疑权限");
        }
        JsonObject data = new JsonObject();
        data.addProperty("username", "gre_" + user.get("uid").getAsInt());
        data.addProperty("userSig", Long.toHexString(call.store().random.nextLong()));
        long left = member.get("endTime").getAsLong() - System.currentTimeMillis() / 1000;
        data.addProperty("day", (int) (left / 86400));
        return Answer.ok(data);
    }

    private static Answer groupList(Call call) {
        JsonObject user = call.requireUser();
        String belong = call.require("belong");
        JsonObject member = membership(call.store(), user.get("uid").getAsInt());
        int status = memberStatus(member);
        if (status != 0) {
            return Answer.fail(status, "没有答疑权限");
        }
        JsonArray groups = new JsonArray();
        for (JsonElement g : call.store().list("qaGroups")) {
            if (belong.equals(g.getAsJsonObject().get("belong").getAsString())) {
                groups.add(g);
            }
        }
        JsonObject data = new JsonObject();
        // the app reads the times as milliseconds
        data.addProperty("startTime", member.get("startTime").getAsLong() * 1000);
        data.addProperty("endTime", member.get("endTime").getAsLong() * 1000);
        data.addProperty("banner", "");
        data.add("group", groups);
        return Answer.ok(data);
    }

    private static Answer activate(Call call) {
        JsonObject user = call.requireUser();
        JsonObject member = membership(call.store(), user.get("uid").getAsInt());
        int status = memberStatus(member);
        if (status != VIP_UN_ACTIVE) {
            return Answer.fail(status == 0 ? Answer.FAILURE : status, status == 0 ? "已激活" : "没有可激活的答疑服务");
        }
        long now = System.currentTimeMillis() / 1000;
        member.addProperty("startTime", now);
        member.addProperty("endTime", now + member.get("days").getAsLong() * 86400);
        return Answer.ok(null);
    }

    private static JsonObject group(Store store, String id) {
        for (JsonElement g : store.list("qaGroups")) {
            if (id.equals(g.getAsJsonObject().get("id").getAsString())) {
                return g.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "群不存在");
    }

    /** questions the user asked in the group today (the group's limit is a day's) */
    private static int askedToday(Store store, JsonObject group, int uid) {
        int asked = 0;
        for (JsonElement m : store.list("qaMessages")) {
            JsonObject message = m.getAsJsonObject();
            if (message.get("uid").getAsInt() == uid && message.get("isQuestion").getAsBoolean()
                    && group.get("id").getAsString().equals(message.get("groupId").getAsString())
                    && today().equals(message.get("day").getAsString())) {
                asked++;
            }
        }
        return asked;
    }

    /** "1" while the user may still ask a question in the group today, else "0" */
    private static String canAsk(Store store, JsonObject group, int uid) {
        return askedToday(store, group, uid) < group.get("questionLimit").getAsInt() ? "1" : "0";
    }

    private static String today() {
        return LocalDate.now(ZoneId.of("Asia/Shanghai")).toString();
    }

    /** a member of an active membership, else refused with the membership's code */
    private static JsonObject requireMember(Call call) {
        JsonObject user = call.requireUser();
        int status = memberStatus(membership(call.store(), user.get("uid").getAsInt()));
        if (status != 0) {
            throw new Call.Refusal(status, "没有答疑权限");
        }
        return user;
    }

    /** GroupDetailModel: the day's question limit, whether one may still be asked, how many were asked today, the teacher */
    private static Answer groupDetails(Call call) {
        JsonObject user = requireMember(call);
        JsonObject group = group(call.store(), call.require("groupId"));
        int uid = user.get("uid").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("all", group.get("questionLimit").getAsInt());
        data.addProperty("can", Integer.parseInt(canAsk(call.store(), group, uid)));
        data.addProperty("num", askedToday(call.store(), group, uid));
        data.addProperty("teacher", group.get("teacher").getAsString());
        return Answer.ok(data);
    }

    private static Answer addContent(Call call) {
        JsonObject user = requireMember(call);
        JsonObject group = group(call.store(), call.require("groupId"));
        int uid = user.get("uid").getAsInt();
        boolean question = "1".equals(call.field("isQuestion"));
        if (question && "0".equals(canAsk(call.store(), group, uid))) {
            return Answer.fail(Answer.FAILURE, "提问次数已用完");
        }
        if (call.field("content", "").isEmpty() && call.field("image", "").isEmpty() && call.field("audio", "").isEmpty()) {
            return Answer.fail(Answer.FAILURE, "消息内容为空");
        }
        JsonObject message = new JsonObject();
        String id = String.valueOf(call.store().next());
        message.addProperty("id", id);
        message.addProperty("uid", uid);
        message.addProperty("groupId", group.get("id").getAsString());
        message.addProperty("isQuestion", question);
        message.addProperty("day", today());
        for (String field : new String[]{"messageId", "messageInfo", "replyMessageId", "content", "image", "audio"}) {
            message.addProperty(field, call.field(field, ""));
        }
        call.store().list("qaMessages").add(message);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("can", canAsk(call.store(), group, uid));
        data.addProperty("filePath", "");
        return Answer.ok(data);
    }

    private static Answer uploadFile(Call call) {
        requireMember(call);
        Call.Upload upload = call.upload("upload");
        String path = "qa/" + call.store().next() + "-" + upload.fileName;
        call.store().putFile(path, upload.bytes);
        JsonObject data = new JsonObject();
        data.addProperty("id", "");
        data.addProperty("can", "");
        data.addProperty("filePath", "https://" + call.store().object("hosts").getAsJsonArray("files").get(0).getAsString() + "/" + path);
        return Answer.ok(data);
    }

    /** the user's own message by its IM message id */
    private static JsonObject ownMessage(Call call, JsonObject user) {
        String messageId = call.require("messageId");
        for (JsonElement m : call.store().list("qaMessages")) {
            JsonObject message = m.getAsJsonObject();
            if (messageId.equals(message.get("messageId").getAsString()) && message.get("uid").getAsInt() == user.get("uid").getAsInt()) {
                return message;
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "消息不存在");
    }

    private static Answer revocation(Call call) {
        JsonObject user = requireMember(call);
        call.store().list("qaMessages").remove(ownMessage(call, user));
        return Answer.ok(null);
    }

    private static Answer urgeQuestion(Call call) {
        JsonObject message = ownMessage(call, requireMember(call));
        if (!message.get("isQuestion").getAsBoolean()) {
            return Answer.fail(Answer.FAILURE, "只能催促提问");
        }
        message.addProperty("urged", message.has("urged") ? message.get("urged").getAsInt() + 1 : 1);
        return Answer.ok(null);
    }

    // ---- posts ----

    private static int score(JsonObject post) {
        return post.get("likeNum").getAsInt() + post.get("replyNum").getAsInt();
    }

    private static boolean follows(JsonObject user, String uid) {
        return user != null && user.has("follows") && user.getAsJsonArray("follows").contains(new JsonPrimitive(uid));
    }

    private static Answer gossipList(Call call) {
        JsonObject user = call.user();
        int tag = (int) call.requireNumber("tag");
        int page = Math.max(1, (int) call.requireNumber("page"));
        String type = call.field("type", "");
        List<JsonObject> posts = new ArrayList<>();
        int hot = 0;
        int followed = 0;
        for (JsonElement e : call.store().list("gossips")) {
            JsonObject post = e.getAsJsonObject();
            boolean isHot = score(post) >= call.store().object("gossipRules").get("hotScore").getAsInt();
            boolean isFollowed = follows(user, post.get("uid").getAsString());
            hot += isHot ? 1 : 0;
            followed += isFollowed ? 1 : 0;
            if (tag == 1 ? isHot : tag == 3 ? isFollowed : tag == -1 ? type.equals(post.get("titleStr").getAsString()) : true) {
                posts.add(post);
            }
        }
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject p) -> p.get("createTime").getAsString()).reversed();
        posts.sort(tag == 1 ? Comparator.comparingInt(CommunityArea::score).reversed().thenComparing(newest) : newest);
        int pageSize = call.store().object("gossipRules").get("pageSize").getAsInt();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(posts.size(), page * pageSize); i++) {
            JsonObject item = posts.get(i).deepCopy();
            item.addProperty("checkFollow", follows(user, item.get("uid").getAsString()) ? 1 : 0);
            item.addProperty("isLikeId", user != null && has(item, "likes", user.get("uid").getAsString()));
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("hotNum", String.valueOf(hot));
        answer.addProperty("followNum", String.valueOf(followed));
        answer.add("tips", tips(call.store(), user));
        return Answer.ok(answer);
    }

    private static Answer myGossip(Call call) {
        String uid = call.requireUser().get("uid").getAsString();
        return myPosts(call, uid, post -> uid.equals(post.get("uid").getAsString()));
    }

    /** my-collection-gossip: the posts the user collected, newest first, paged */
    private static Answer myCollectedGossip(Call call) {
        String uid = call.requireUser().get("uid").getAsString();
        return myPosts(call, uid, post -> has(post, "collectors", uid));
    }

    /** the user's posts of one kind, newest first, paged, with the count of unread replies to the user */
    private static Answer myPosts(Call call, String uid, java.util.function.Predicate<JsonObject> mine) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject post : newestFirst(call.store().list("gossips"), "createTime")) {
            if (mine.test(post)) {
                own.add(post);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", page(own, call, call.store().object("gossipRules").get("pageSize").getAsInt()));
        int unreadReplies = 0;
        for (JsonElement m : call.store().list("commentMessages")) {
            JsonObject message = m.getAsJsonObject();
            unreadReplies += uid.equals(message.get("uid").getAsString()) && message.get("type").getAsInt() == 1
                    && message.get("isRead").getAsInt() == 0 ? 1 : 0;
        }
        data.addProperty("lookNum", String.valueOf(unreadReplies));
        return Answer.ok(data);
    }

    /** the newest unread answer invitation with a reward for the user (empty fields when none) */
    private static JsonObject tips(Store store, JsonObject user) {
        JsonObject tips = new JsonObject();
        tips.addProperty("nickname", "");
        tips.addProperty("leidou", "");
        tips.addProperty("rewardId", "");
        if (user == null) {
            return tips;
        }
        for (JsonElement e : store.list("rewards")) {
            JsonObject reward = e.getAsJsonObject();
            if (reward.get("toUid").getAsInt() == user.get("uid").getAsInt() && !reward.get("read").getAsBoolean()) {
                JsonObject from = store.user(reward.get("fromUid").getAsInt());
                tips.addProperty("nickname", from == null ? "" : from.get("nickname").getAsString());
                tips.addProperty("leidou", reward.get("leidou").getAsString());
                tips.addProperty("rewardId", reward.get("id").getAsString());
            }
        }
        return tips;
    }

    private static Answer readGossip(Call call) {
        JsonObject user = call.requireUser();
        String id = call.require("rewardId");
        for (JsonElement e : call.store().list("rewards")) {
            JsonObject reward = e.getAsJsonObject();
            if (id.equals(reward.get("id").getAsString()) && reward.get("toUid").getAsInt() == user.get("uid").getAsInt()) {
                reward.addProperty("read", true);
                return Answer.ok(null);
            }
        }
        return Answer.fail(Answer.FAILURE, "邀请不存在");
    }

    private static Answer addGossip(Call call) {
        JsonObject user = call.requireUser();
        String title = call.require("title");
        String content = call.field("content", "").trim();
        String type = call.require("titleStr");
        JsonObject post = new JsonObject();
        String id = String.valueOf(9000 + call.store().next());
        post.addProperty("id", id);
        post.addProperty("uid", user.get("uid").getAsString());
        post.addProperty("publisher", user.get("nickname").getAsString());
        post.addProperty("userImage", user.get("image").getAsString());
        post.addProperty("titleStr", type);
        post.addProperty("title", title);
        post.addProperty("content", content);
        JsonArray images = new JsonArray();
        for (String image : call.fields("image[]")) {
            images.add(image);
        }
        post.add("image", images);
        post.addProperty("likeNum", "0");
        post.addProperty("replyNum", 0);
        post.addProperty("createTime", now());
        call.store().list("gossips").add(post);
        return Answer.ok(new JsonPrimitive(id));
    }

    private static Answer gossipDetails(Call call) {
        JsonObject user = call.user();
        String uid = user == null ? "" : user.get("uid").getAsString();
        JsonObject post = gossip(call.store(), call.require("gossipId"));
        post.addProperty("viewCount", post.has("viewCount") ? post.get("viewCount").getAsInt() + 1 : 1);
        JsonObject detail = post.deepCopy();
        JsonObject editUser = new JsonObject();
        editUser.addProperty("id", post.get("uid").getAsString());
        editUser.addProperty("nickname", post.get("publisher").getAsString());
        editUser.addProperty("image", post.get("userImage").getAsString());
        detail.add("editUser", editUser);
        detail.addProperty("isLikeId", has(post, "likes", uid));
        JsonArray comments = new JsonArray();
        JsonArray own = Store.arrayIn(post, "comment");
        for (int i = own.size() - 1; i >= 0; i--) {
            JsonObject comment = own.get(i).getAsJsonObject().deepCopy();
            comment.addProperty("isLike", has(comment, "likes", uid) ? 1 : 0);
            comments.add(comment);
        }
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        data.add("comment", comments);
        data.addProperty("collection", has(post, "collectors", uid) ? "1" : "0");
        return Answer.ok(data);
    }

    private static JsonObject gossip(Store store, String id) {
        JsonObject post = byId(store.list("gossips"), id);
        if (post == null) {
            throw new Call.Refusal(Answer.FAILURE, "帖子不存在");
        }
        return post;
    }

    private static boolean has(JsonObject row, String list, String uid) {
        return row.has(list) && row.getAsJsonArray(list).contains(new JsonPrimitive(uid));
    }

    /** puts uid in the row's list, or takes it out when it is there; true when it is in now */
    private static boolean toggle(JsonObject row, String list, String uid) {
        JsonArray uids = Store.arrayIn(row, list);
        if (uids.remove(new JsonPrimitive(uid))) {
            return false;
        }
        uids.add(uid);
        return true;
    }

    private static boolean commented(JsonArray comments, String uid) {
        for (JsonElement comment : comments) {
            if (comment.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** a count kept as a string, moved by one */
    private static void count(JsonObject row, String name, boolean up) {
        row.addProperty(name, String.valueOf(Integer.parseInt(row.get(name).getAsString()) + (up ? 1 : -1)));
    }

    /** add-like: the user likes the post, or takes the like back ("1" liked, "0" not) */
    private static Answer addLike(Call call) {
        String uid = call.requireUser().get("uid").getAsString();
        JsonObject post = gossip(call.store(), call.require("contentId"));
        boolean liked = toggle(post, "likes", uid);
        count(post, "likeNum", liked);
        return Answer.ok(liked ? "1" : "0");
    }

    private static Answer collectGossip(Call call) {
        String uid = call.requireUser().get("uid").getAsString();
        boolean collected = toggle(gossip(call.store(), call.require("gossipId")), "collectors", uid);
        return Answer.wrapper(Answer.SUCCESS, collected ? "收藏成功" : "已取消收藏", null);
    }

    /** reply: a comment on the post (type 1) or a reply to a comment's author (type 2, replyUser) */
    private static Answer replyGossip(Call call) {
        JsonObject user = call.requireUser();
        JsonObject post = gossip(call.store(), call.require("id"));
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(call.store().next()));
        comment.addProperty("uid", user.get("uid").getAsString());
        comment.addProperty("nickname", user.get("nickname").getAsString());
        comment.addProperty("image", user.get("image").getAsString());
        comment.addProperty("content", call.require("content"));
        comment.addProperty("createTime", now());
        comment.addProperty("fine", "0");
        comment.addProperty("isLike", 0);
        JsonObject replyTo = "2".equals(call.field("type")) ? call.store().user(Integer.parseInt(call.require("replyUser"))) : null;
        comment.addProperty("replyName", replyTo == null ? "" : replyTo.get("nickname").getAsString());
        Store.arrayIn(post, "comment").add(comment);
        post.addProperty("replyNum", post.get("replyNum").getAsInt() + 1);
        return Answer.ok(comment);
    }

    private static Answer likeReply(Call call) {
        String uid = call.requireUser().get("uid").getAsString();
        String id = call.require("replyId");
        for (JsonElement post : call.store().list("gossips")) {
            JsonObject comment = byId(Store.arrayIn(post.getAsJsonObject(), "comment"), id);
            if (comment != null) {
                count(comment, "fine", toggle(comment, "likes", uid));
                return Answer.ok(null);
            }
        }
        return Answer.fail(Answer.FAILURE, "评论不存在");
    }

    /** follow-user: the user follows the author, or stops ("1" following, "0" not) */
    private static Answer followUser(Call call) {
        JsonObject user = call.requireUser();
        String author = call.require("followUid");
        if (author.equals(user.get("uid").getAsString())) {
            return Answer.fail(Answer.FAILURE, "不能关注自己");
        }
        return Answer.ok(toggle(user, "follows", author) ? "1" : "0");
    }

    /** a picture for a post: its path on the forum */
    private static Answer gossipImage(Call call) {
        call.requireUser();
        Call.Upload upload = call.upload("upload");
        String path = "upload/gossip/" + call.store().next() + "-" + upload.fileName;
        call.store().putFile(path, upload.bytes);
        JsonObject data = new JsonObject();
        data.addProperty("image", "/" + path);
        return Answer.ok(data);
    }

    /** sub-reward: the user invites another to answer the user's post, offering some of the user's Leidou */
    private static Answer subReward(Call call) {
        JsonObject user = call.requireUser();
        JsonObject invited = call.store().user((int) call.requireNumber("uid"));
        JsonObject post = gossip(call.store(), call.require("id"));
        int leidou = (int) call.requireNumber("integral");
        if (invited == null || invited == user || !post.get("uid").getAsString().equals(user.get("uid").getAsString())) {
            return Answer.fail(Answer.FAILURE, "不能邀请");
        }
        if (leidou <= 0 || leidou > user.get("integral").getAsInt()) {
            return Answer.fail(Answer.FAILURE, "雷豆不足");
        }
        user.addProperty("integral", user.get("integral").getAsInt() - leidou);
        JsonObject reward = new JsonObject();
        reward.addProperty("id", String.valueOf(call.store().next()));
        reward.add("fromUid", user.get("uid"));
        reward.add("toUid", invited.get("uid"));
        reward.addProperty("leidou", String.valueOf(leidou));
        reward.addProperty("gossipId", post.get("id").getAsString());
        reward.addProperty("read", false);
        reward.addProperty("createTime", now());
        call.store().list("rewards").add(reward);
        return Answer.wrapper(Answer.SUCCESS, "发布成功", null);
    }

    /** tucao-invited: the users the user may invite, with the questions they answered and their correct rate */
    private static Answer invitable(Call call) {
        JsonObject user = call.requireUser();
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : call.store().list("users")) {
            JsonObject other = e.getAsJsonObject();
            if (other != user) {
                JsonObject stats = HomeArea.answerStats(call.store(), other.get("uid").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("uid", other.get("uid").getAsString());
                row.addProperty("nickname", other.get("nickname").getAsString());
                row.addProperty("username", other.get("nickname").getAsString());
                row.addProperty("userImage", other.get("image").getAsString());
                row.addProperty("num", stats.get("doTotal").getAsString());
                row.addProperty("correctRate", stats.get("correctRate").getAsString() + "%");
                others.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("user", page(others, call, 10));
        data.addProperty("ledou", String.valueOf(user.get("integral").getAsInt()));
        return Answer.ok(data);
    }

    /** my-reward-list: the invitations to the user, newest first; answered ("0") once the user commented on the post */
    private static Answer rewardList(Call call) {
        JsonObject user = call.requireUser();
        String uid = user.get("uid").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        int unanswered = 0;
        JsonArray rewards = call.store().list("rewards");
        for (int i = rewards.size() - 1; i >= 0; i--) {
            JsonObject reward = rewards.get(i).getAsJsonObject();
            if (reward.get("toUid").getAsString().equals(uid)) {
                JsonObject post = gossip(call.store(), reward.get("gossipId").getAsString());
                JsonObject from = call.store().user(reward.get("fromUid").getAsInt());
                boolean answered = commented(Store.arrayIn(post, "comment"), uid);
                unanswered += answered ? 0 : 1;
                JsonObject row = new JsonObject();
                row.addProperty("nickname", from.get("nickname").getAsString());
                row.addProperty("username", from.get("nickname").getAsString());
                row.addProperty("image", from.get("image").getAsString());
                row.addProperty("gossipId", post.get("id").getAsString());
                row.addProperty("title", post.get("title").getAsString());
                row.addProperty("createTime", reward.get("createTime").getAsString());
                row.addProperty("rewardIntegral", reward.get("leidou").getAsString());
                row.addProperty("status", answered ? "0" : "1");
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", page(rows, call, 10));
        data.addProperty("unansweredNum", String.valueOf(unanswered));
        return Answer.ok(data);
    }

    // ---- intelligent answering (answers in the old {code, message, data} form) ----

    private static Answer aiIndex(Call call) {
        JsonObject user = call.store().user((int) call.requireNumber("uid"));
        if (user == null) {
            return Answer.fail(Answer.FAILURE, "用户不存在");
        }
        // members answer without limit (9999), with their membership's end; others have their Leidou
        JsonObject member = membership(call.store(), user.get("uid").getAsInt());
        int status = memberStatus(member);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("message", "成功");
        answer.addProperty("data", status == NOT_VIP ? String.valueOf(user.get("integral").getAsInt()) : "9999");
        answer.addProperty("deadline", status == 0 ? member.get("endTime").getAsLong() : 0);
        return Answer.raw(answer);
    }

    private static boolean inSection(JsonObject question, String section, int belong) {
        return question.get("belong").getAsInt() == belong
                && (section.isEmpty() || section.equals(question.get("section").getAsString()));
    }

    private static Answer aiHomePage(Call call) {
        String section = call.field("section", "");
        int belong = (int) call.requireNumber("belong");
        int page = Math.max(1, (int) call.requireNumber("page"));
        int pageSize = Integer.parseInt(call.field("pageSize", String.valueOf(AI_PAGE_SIZE)));
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement e : call.store().list("aiQuestions")) {
            if (inSection(e.getAsJsonObject(), section, belong)) {
                questions.add(e.getAsJsonObject());
            }
        }
        questions.sort(Comparator.comparing((JsonObject q) -> q.get("time").getAsString()).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(questions.size(), page * pageSize); i++) {
            list.add(questions.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("question", list);
        return Answer.ok(data);
    }

    private static Answer aiSearch(Call call) {
        String key = call.require("keyword");
        String section = call.field("category", "");
        int belong = (int) call.requireNumber("belong");
        JsonArray found = new JsonArray();
        for (JsonElement e : call.store().list("aiQuestions")) {
            JsonObject q = e.getAsJsonObject();
            if (inSection(q, section, belong) && (q.get("question").getAsString().contains(key)
                    || q.get("content").getAsString().contains(key))) {
                found.add(q);
            }
        }
        return Answer.ok(found);
    }

    private static Answer answerCount(Call call) {
        int uid = (int) call.requireNumber("uid");
        int count = 0;
        for (JsonElement e : call.store().list("aiQuestions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("uid").getAsInt() == uid && q.has("unreadAnswers")) {
                count += q.get("unreadAnswers").getAsInt();
            }
        }
        return Answer.ok(count);
    }

    private static JsonObject aiQuestion(Store store, String id) {
        for (JsonElement e : store.list("aiQuestions")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "问题不存在");
    }

    private static String now() {
        return LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static Answer questionTypes(Call call) {
        return Answer.ok(call.store().object("aiQuestionTypes"));
    }

    /** a new question of the user; the Leidou it offers are taken from the user's */
    private static Answer submitQuestion(Call call) {
        JsonObject user = call.requireUser();
        String text = call.require("question");
        String section = call.require("section");
        int integral = Integer.parseInt(call.field("integral", "0").isEmpty() ? "0" : call.field("integral"));
        if (integral < 0 || integral > user.get("integral").getAsInt()) {
            return Answer.fail(Answer.FAILURE, "雷豆不足");
        }
        user.addProperty("integral", user.get("integral").getAsInt() - integral);
        JsonObject question = new JsonObject();
        question.addProperty("id", String.valueOf(700 + call.store().next()));
        question.addProperty("uid", user.get("uid").getAsInt());
        question.addProperty("belong", 1);
        question.addProperty("section", section);
        question.addProperty("source", call.field("source", ""));
        question.addProperty("question", text);
        question.addProperty("content", text);
        question.addProperty("integral", String.valueOf(integral));
        question.addProperty("username", user.get("nickname").getAsString());
        question.addProperty("time", now());
        question.addProperty("status", "0");
        question.addProperty("image", "");
        call.store().list("aiQuestions").add(question);
        return Answer.ok(null);
    }

    /** the question with its answers; its owner reading it clears the unread count */
    private static Answer questionDetail(Call call) {
        JsonObject q = aiQuestion(call.store(), call.require("questionId"));
        JsonObject reader = call.store().user((int) call.requireNumber("uid"));
        if (reader == null) {
            return Answer.fail(Answer.FAILURE, "用户不存在");
        }
        if (q.get("uid").getAsInt() == reader.get("uid").getAsInt()) {
            q.addProperty("unreadAnswers", 0);
        }
        JsonObject question = new JsonObject();
        question.addProperty("question", q.get("content").getAsString());
        question.addProperty("uid", q.get("uid").getAsString());
        question.addProperty("nickname", q.get("username").getAsString());
        question.addProperty("showTime", q.get("time").getAsString());
        JsonObject data = new JsonObject();
        // the reader's answering level: 0 a student's (1 is the intelligent answerer's, whose answers count as taken)
        data.addProperty("level", "0");
        data.add("question", question);
        data.addProperty("integral", String.valueOf(reader.get("integral").getAsInt()));
        data.addProperty("questionId", q.get("id").getAsString());
        data.add("content", q.has("answers") ? q.get("answers") : new JsonArray());
        return Answer.ok(data);
    }

    /** an answer or follow-up in the question's room; replies by others count as unread for the asker */
    private static Answer addAnswer(Call call) {
        JsonObject user = call.requireUser();
        JsonObject q = aiQuestion(call.store(), call.require("questionId"));
        JsonObject answer = new JsonObject();
        int id = call.store().next();
        answer.addProperty("id", String.valueOf(id));
        answer.addProperty("content", call.require("content"));
        answer.addProperty("image", "");
        answer.addProperty("nickname", user.get("nickname").getAsString());
        answer.addProperty("label", "0");
        answer.addProperty("uid", user.get("uid").getAsString());
        answer.addProperty("showTime", now());
        answer.addProperty("type", call.field("type", "message"));
        answer.addProperty("zwStatus", call.field("zwStatus", "0"));
        Store.arrayIn(q, "answers").add(answer);
        if (q.get("uid").getAsInt() != user.get("uid").getAsInt()) {
            q.addProperty("unreadAnswers", q.has("unreadAnswers") ? q.get("unreadAnswers").getAsInt() + 1 : 1);
        }
        return Answer.ok(id);
    }

    /** a row of 我的答疑: the question (title, section, state) with one entry of its room (text, author, time) */
    private static JsonObject myRow(JsonObject q, JsonObject entry, String username) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "section", "integral", "question", "status", "image"}) {
            row.add(key, q.get(key));
        }
        row.add("content", entry == null ? q.get("content") : entry.get("content"));
        row.add("time", entry == null ? q.get("time") : entry.get("showTime"));
        row.addProperty("username", username);
        return row;
    }

    /**
     * MyAnswerBean: type 1 the user's questions, 2 the user's follow-ups (zwStatus 1; to another's question with
     * its asker's name), 3 the replies of others to the user's questions (with the replier's name); newest first,
     * paged; answerCount the unread replies to the user's questions
     */
    private static Answer myQuestionAnswer(Call call) {
        int uid = (int) call.requireNumber("uid");
        int belong = (int) call.requireNumber("belong");
        int type = (int) call.requireNumber("type");
        List<JsonObject> rows = new ArrayList<>();
        int unread = 0;
        for (JsonElement e : call.store().list("aiQuestions")) {
            JsonObject q = e.getAsJsonObject();
            boolean mine = q.get("uid").getAsInt() == uid;
            if (q.get("belong").getAsInt() != belong) {
                continue;
            }
            unread += mine && q.has("unreadAnswers") ? q.get("unreadAnswers").getAsInt() : 0;
            if (type == 1 && mine) {
                rows.add(myRow(q, null, q.get("username").getAsString()));
            }
            for (JsonElement a : Store.arrayIn(q, "answers")) {
                JsonObject entry = a.getAsJsonObject();
                boolean own = entry.get("uid").getAsInt() == uid;
                if (type == 2 && own && "1".equals(entry.get("zwStatus").getAsString())) {
                    rows.add(myRow(q, entry, mine ? "" : q.get("username").getAsString()));
                } else if (type == 3 && mine && !own) {
                    rows.add(myRow(q, entry, entry.get("nickname").getAsString()));
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("time").getAsString()).reversed());
        JsonObject data = new JsonObject();
        data.add("question", page(rows, call, 10));
        data.addProperty("answerCount", String.valueOf(unread));
        return Answer.ok(data);
    }

    /** the logged-in user pays the Leidou a question asks to be seen (to its asker), once; the asker sees it free */
    private static Answer payToView(Call call) {
        JsonObject user = call.requireUser();
        JsonObject q = aiQuestion(call.store(), call.require("id"));
        JsonArray paid = Store.arrayIn(q, "paidBy");
        JsonPrimitive uid = new JsonPrimitive(user.get("uid").getAsInt());
        if (q.get("uid").getAsInt() == uid.getAsInt() || paid.contains(uid)) {
            return Answer.ok(null);
        }
        int price = Integer.parseInt(q.get("integral").getAsString());
        if (price > user.get("integral").getAsInt()) {
            return Answer.fail(Answer.FAILURE, "雷豆不足");
        }
        user.addProperty("integral", user.get("integral").getAsInt() - price);
        JsonObject asker = call.store().user(q.get("uid").getAsInt());
        asker.addProperty("integral", asker.get("integral").getAsInt() + price);
        paid.add(uid);
        return Answer.ok(null);
    }

    /** the question with the answer (commentId) in its room; else the call is refused */
    private static JsonObject questionOfAnswer(Store store, String answerId) {
        for (JsonElement e : store.list("aiQuestions")) {
            if (answerIn(e.getAsJsonObject(), answerId) != null) {
                return e.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "回答不存在");
    }

    private static JsonObject answerIn(JsonObject q, String answerId) {
        for (JsonElement a : Store.arrayIn(q, "answers")) {
            if (a.getAsJsonObject().get("id").getAsString().equals(answerId)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** the asker takes one answer of another (label 1) and the question is solved (status 1) */
    private static Answer adoptAnswer(Call call) {
        JsonObject user = call.requireUser();
        String answerId = call.require("commentId");
        JsonObject q = questionOfAnswer(call.store(), answerId);
        JsonObject answer = answerIn(q, answerId);
        if (q.get("uid").getAsInt() != user.get("uid").getAsInt() || answer.get("uid").getAsInt() == q.get("uid").getAsInt()) {
            return Answer.fail(Answer.FAILURE, "只能采纳别人对自己问题的回答");
        }
        if ("1".equals(q.get("status").getAsString())) {
            return Answer.fail(Answer.FAILURE, "问题已解决");
        }
        answer.addProperty("label", "1");
        q.addProperty("status", "1");
        return Answer.ok(null);
    }

    /** the asker gives Leidou of their own to the author of the adopted answer */
    private static Answer rewardAnswer(Call call) {
        JsonObject user = call.requireUser();
        String answerId = call.require("commentId");
        JsonObject q = questionOfAnswer(call.store(), answerId);
        JsonObject answer = answerIn(q, answerId);
        int leidou = (int) call.requireNumber("integral");
        if (q.get("uid").getAsInt() != user.get("uid").getAsInt() || !"1".equals(answer.get("label").getAsString())) {
            return Answer.fail(Answer.FAILURE, "只能打赏自己采纳的回答");
        }
        if (leidou <= 0 || leidou > user.get("integral").getAsInt()) {
            return Answer.fail(Answer.FAILURE, "雷豆不足");
        }
        JsonObject author = call.store().user(answer.get("uid").getAsInt());
        user.addProperty("integral", user.get("integral").getAsInt() - leidou);
        author.addProperty("integral", author.get("integral").getAsInt() + leidou);
        answer.addProperty("reward", (answer.has("reward") ? answer.get("reward").getAsInt() : 0) + leidou);
        return Answer.ok(null);
    }

    /** a picture for a question or an answer: its path on the answering host */
    private static Answer uploadPicture(Call call) {
        call.requireUser();
        Call.Upload upload = call.upload("upload");
        String path = "upload/ai/" + call.store().next() + "-" + upload.fileName;
        call.store().putFile(path, upload.bytes);
        return Answer.ok(path);
    }

    // ---- consult tab ----

    private static JsonArray page(List<JsonObject> rows, Call call, int defaultSize) {
        int page = Integer.parseInt(call.field("page", "1"));
        int size = Integer.parseInt(call.field("pageSize", String.valueOf(defaultSize)));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(rows.size(), page * size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static List<JsonObject> newestFirst(JsonArray rows, String time) {
        List<JsonObject> out = new ArrayList<>();
        rows.forEach(e -> out.add(e.getAsJsonObject()));
        out.sort(Comparator.comparing((JsonObject o) -> o.get(time).getAsString()).reversed());
        return out;
    }

    private static Answer downloadList(Call call) {
        String tag = call.require("tagId");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : newestFirst(call.store().list("downloadPosts"), "dateTime")) {
            if (tag.equals(post.get("tagId").getAsString())) {
                posts.add(post);
            }
        }
        JsonObject data = new JsonObject();
        data.add("banner", call.store().list("downloadBanners"));
        data.add("data", page(posts, call, 10));
        return Answer.ok(data);
    }

    private static Answer knowledgeHall(Call call) {
        JsonObject data = new JsonObject();
        data.add("knows", call.store().list("knowledgeHall"));
        return Answer.ok(data);
    }

    /** BaseCaseBean has no code: the lists alone */
    private static Answer studentCases(Call call) {
        List<JsonObject> cases = newestFirst(call.store().list("studentCases"), "timeDate");
        JsonArray banner = new JsonArray();
        cases.stream().filter(c -> c.has("pinned")).forEach(banner::add);
        JsonObject answer = new JsonObject();
        answer.add("banner", banner);
        answer.add("data", page(cases, call, 15));
        return Answer.raw(answer);
    }

    private static Answer activityList(Call call) {
        JsonObject data = new JsonObject();
        data.add("data", page(newestFirst(call.store().list("activities"), "createTime"), call, 10));
        return Answer.ok(data);
    }

    private static Answer weChat(Call call) {
        JsonObject user = call.user();
        JsonObject data = new JsonObject();
        data.add("chat", call.store().object("wechat"));
        data.add("forbid_source", call.store().list("forbidSources"));
        data.addProperty("white_sign", user != null && user.has("whiteSign") ? user.get("whiteSign").getAsInt() : 0);
        return Answer.ok(data);
    }

    private static JsonObject byId(JsonArray rows, String id) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** the row of the call's id in a list of the seed; else the call is refused with the message */
    private static JsonObject requireById(Call call, String list, String missing) {
        return requireById(call.store(), list, call.require("id"), missing);
    }

    private static JsonObject requireById(Store store, String list, String id, String missing) {
        JsonObject row = byId(store.list(list), id);
        if (row == null) {
            throw new Call.Refusal(Answer.FAILURE, missing);
        }
        return row;
    }

    private static JsonArray others(JsonArray rows, String id) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> {
            if (!row.getAsJsonObject().get("id").getAsString().equals(id)) {
                out.add(row);
            }
        });
        return out;
    }

    private static Answer article(Call call) {
        String id = call.require("id");
        JsonObject article = requireById(call, "articles", "文章不存在").deepCopy();
        JsonObject user = call.user();
        article.getAsJsonObject("editUser").addProperty("follow", follows(user, article.getAsJsonObject("editUser").get("id").getAsString()) ? "1" : "0");
        article.addProperty("fabulous", String.valueOf(article.get("fabulous").getAsInt() + likes(call.store(), id)));
        JsonObject comment = new JsonObject();
        comment.add("data", commentsOn(call.store(), id));
        comment.addProperty("count", comment.getAsJsonArray("data").size());
        JsonObject data = new JsonObject();
        data.add("detail", article);
        data.add("hot", others(call.store().list("activities"), id));
        data.add("comment", comment);
        data.addProperty("collection", collected(user, id) ? "1" : "0");
        return Answer.ok(data);
    }

    private static Answer caseDetail(Call call) {
        String id = call.require("id");
        JsonObject story = requireById(call, "studentCases", "案例不存在");
        JsonObject detail = story.deepCopy();
        detail.addProperty("collection", collected(call.user(), id) ? 1 : 0);
        detail.addProperty("fine", String.valueOf(story.get("fine").getAsInt() + likes(call.store(), id)));
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        data.add("hots", others(call.store().list("studentCases"), id));
        data.add("comment", commentsOn(call.store(), id));
        return Answer.ok(data);
    }

    private static Answer knowledgeContent(Call call) {
        String id = call.require("id");
        JsonObject lecture = requireById(call, "knowledgeContents", "知识点不存在");
        JsonObject user = call.user();
        if (user != null && !Store.arrayIn(user, "openedKnowledge").contains(new JsonPrimitive(id))) {
            Store.arrayIn(user, "openedKnowledge").add(id);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("total", commentsOn(call.store(), id).size());
        JsonObject data = new JsonObject();
        data.addProperty("isRead", user != null && has(user, "learnedKnowledge", id) ? 1 : 0);
        data.add("content", lecture);
        data.addProperty("collect", collected(user, id) ? 1 : 0);
        data.add("comment", comment);
        return Answer.ok(data);
    }

    /** knowledge-list: the sub-categories of a knowledge-hall category with their lectures, learnt ("2"), opened ("1") or not ("0") */
    private static Answer knowledgeList(Call call) {
        JsonObject user = call.user();
        JsonArray categories = new JsonArray();
        for (JsonElement child : requireById(call, "knowledgeHall", "分类不存在").getAsJsonArray("children")) {
            String childId = child.getAsJsonObject().get("id").getAsString();
            JsonArray lectures = new JsonArray();
            for (JsonElement e : call.store().list("knowledgeContents")) {
                JsonObject lecture = e.getAsJsonObject();
                String id = lecture.get("id").getAsString();
                if (childId.equals(lecture.get("category").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", id);
                    row.addProperty("name", lecture.get("title").getAsString());
                    row.addProperty("isLearn", user == null ? "0" : has(user, "learnedKnowledge", id) ? "2" : has(user, "openedKnowledge", id) ? "1" : "0");
                    lectures.add(row);
                }
            }
            JsonObject category = new JsonObject();
            category.addProperty("id", childId);
            category.addProperty("name", child.getAsJsonObject().get("name").getAsString());
            category.add("children", lectures);
            categories.add(category);
        }
        JsonObject data = new JsonObject();
        data.add("category", categories);
        return Answer.ok(data);
    }

    /** read: the user marks a lecture learnt */
    private static Answer readLecture(Call call) {
        JsonObject user = call.requireUser();
        String id = call.require("contentId");
        if (byId(call.store().list("knowledgeContents"), id) == null) {
            return Answer.fail(Answer.FAILURE, "知识点不存在");
        }
        if (!has(user, "learnedKnowledge", id)) {
            Store.arrayIn(user, "learnedKnowledge").add(id);
        }
        return Answer.ok(null);
    }

    private static boolean collected(JsonObject user, String id) {
        return user != null && has(user, "collects", id);
    }

    /** collect: the user collects a content (type 1: an article, lecture or case) or takes it out (type 0) */
    private static Answer collect(Call call) {
        JsonObject user = call.requireUser();
        String id = call.require("contentId");
        JsonArray collects = Store.arrayIn(user, "collects");
        collects.remove(new JsonPrimitive(id));
        if ("1".equals(call.require("type"))) {
            collects.add(id);
        }
        return Answer.ok(null);
    }

    /** the users who liked a content */
    private static int likes(Store store, String id) {
        int likes = 0;
        for (JsonElement user : store.list("users")) {
            likes += has(user.getAsJsonObject(), "likedContents", id) ? 1 : 0;
        }
        return likes;
    }

    /** content-fabulous: the user likes an article or a case, once */
    private static Answer likeContent(Call call) {
        JsonObject user = call.requireUser();
        String id = call.require("contentId");
        if (has(user, "likedContents", id)) {
            return Answer.fail(Answer.FAILURE, "已经点过赞了");
        }
        Store.arrayIn(user, "likedContents").add(id);
        return Answer.ok(null);
    }

    /** user-follow: the user follows an article's author */
    private static Answer followAuthor(Call call) {
        JsonObject user = call.requireUser();
        String author = call.require("followId");
        if (!follows(user, author)) {
            Store.arrayIn(user, "follows").add(author);
        }
        return Answer.ok(null);
    }

    /** comment-list: the user's comment on a lecture (pid 0), or a reply to its comment pid */
    private static Answer commentLecture(Call call) {
        JsonObject user = call.requireUser();
        String id = requireById(call.store(), "knowledgeContents", call.require("contentId"), "知识点不存在").get("id").getAsString();
        JsonObject comment = newComment(call.store(), user, call.require("content"), "");
        String pid = call.field("pid", "0");
        if ("0".equals(pid)) {
            comment.addProperty("contentId", id);
            call.store().list("contentComments").add(comment);
        } else {
            JsonObject parent = byId(commentsOn(call.store(), id), pid);
            if (parent == null) {
                return Answer.fail(Answer.FAILURE, "评论不存在");
            }
            comment.addProperty("pid", pid);
            comment.addProperty("replyName", parent.get("nickname").getAsString());
            parent.getAsJsonArray("reply").add(comment);
        }
        JsonObject data = new JsonObject();
        data.add("comment", comment);
        return Answer.ok(data);
    }

    /** comments: a lecture's comments, newest first, 6 a page */
    private static Answer lectureComments(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        commentsOn(call.store(), call.require("articleId")).forEach(e -> rows.add(e.getAsJsonObject()));
        JsonObject data = new JsonObject();
        data.add("comment", page(rows, call, 6));
        return Answer.ok(data);
    }

    /** my-collection: the articles (type 1), real-test (2) or machine-exam (3) download posts the user collected */
    private static Answer myCollection(Call call) {
        JsonObject user = call.requireUser();
        int type = (int) call.requireNumber("type");
        List<JsonObject> rows = new ArrayList<>();
        if (type == 1) {
            JsonArray collects = Store.arrayIn(user, "collects");
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject article = byId(call.store().list("articles"), collects.get(i).getAsString());
                if (article != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", article.get("id").getAsString());
                    row.addProperty("title", article.get("name").getAsString());
                    row.addProperty("userName", article.getAsJsonObject("editUser").get("nickname").getAsString());
                    row.addProperty("createTime", article.get("createTime").getAsString());
                    rows.add(row);
                }
            }
        } else {
            String tag = call.store().object("downloadTags").get(String.valueOf(type)).getAsString();
            for (JsonObject post : newestFirst(call.store().list("downloadPosts"), "dateTime")) {
                if (tag.equals(post.get("tagId").getAsString()) && has(post, "collectors", user.get("uid").getAsString())) {
                    rows.add(post);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("contents", page(rows, call, 10));
        return Answer.ok(data);
    }

    private static Answer recommendFun(Call call) {
        return Answer.ok(call.store().list("recommendFun"));
    }

    // ---- download posts ----

    /** post-detail: a download post with its files, comments (oldest first), the same tag's other posts, and the user's collection and comment */
    private static Answer downloadPost(Call call) {
        JsonObject post = requireById(call, "downloadPosts", "帖子不存在");
        JsonObject user = call.user();
        String uid = user == null ? "" : user.get("uid").getAsString();
        JsonArray replies = Store.arrayIn(post, "replies");
        JsonObject comment = new JsonObject();
        comment.add("data", replies);
        comment.addProperty("count", replies.size());
        JsonArray hot = new JsonArray();
        for (JsonObject other : newestFirst(call.store().list("downloadPosts"), "dateTime")) {
            if (other != post && other.get("tagId").equals(post.get("tagId"))) {
                hot.add(other);
            }
        }
        JsonObject data = new JsonObject();
        data.add("detail", post);
        data.add("comment", comment);
        data.add("hot", hot);
        data.addProperty("collection", has(post, "collectors", uid) ? "1" : "0");
        data.addProperty("is_reply", commented(replies, uid) ? "1" : "0");
        return Answer.ok(data);
    }

    /** the download post's comment of the id, or null */
    private static JsonObject postComment(Store store, String id) {
        for (JsonElement post : store.list("downloadPosts")) {
            JsonObject comment = byId(Store.arrayIn(post.getAsJsonObject(), "replies"), id);
            if (comment != null) {
                return comment;
            }
        }
        return null;
    }

    /** post-reply: the user's comment (with a picture) on a download post, or a reply (contentType 2) to one of its comments */
    private static Answer replyPost(Call call) {
        JsonObject user = call.requireUser();
        JsonObject comment = newComment(call.store(), user, call.require("content"), call.field("image", ""));
        String id = call.require("contentId");
        if ("2".equals(call.field("contentType"))) {
            JsonObject parent = postComment(call.store(), id);
            if (parent == null) {
                return Answer.fail(Answer.FAILURE, "评论不存在");
            }
            comment.addProperty("pid", id);
            comment.addProperty("replyName", parent.get("nickname").getAsString());
            parent.getAsJsonArray("reply").add(comment);
        } else {
            JsonObject post = requireById(call.store(), "downloadPosts", id, "帖子不存在");
            Store.arrayIn(post, "replies").add(comment);
            post.addProperty("replyCount", String.valueOf(post.get("replyCount").getAsInt() + 1));
        }
        return Answer.ok(comment);
    }

    /** post-collecte: operation 1 collects the download post, 2 takes it out */
    private static Answer collectPost(Call call) {
        String uid = call.requireUser().get("uid").getAsString();
        JsonArray collectors = Store.arrayIn(requireById(call, "downloadPosts", "帖子不存在"), "collectors");
        collectors.remove(new JsonPrimitive(uid));
        boolean collect = "1".equals(call.require("operation"));
        if (collect) {
            collectors.add(uid);
        }
        return Answer.wrapper(Answer.SUCCESS, collect ? "收藏成功" : "已取消收藏", null);
    }

    /** post-fine: the user likes a download post (apiKey 1, fid) or one of its comments (apiKey 2, pid), once */
    private static Answer likePost(Call call) {
        String uid = call.requireUser().get("uid").getAsString();
        JsonObject liked = "2".equals(call.require("apiKey")) ? postComment(call.store(), call.require("pid"))
                : byId(call.store().list("downloadPosts"), call.require("fid"));
        if (liked == null) {
            return Answer.fail(Answer.FAILURE, "内容不存在");
        }
        if (has(liked, "likes", uid)) {
            return Answer.fail(Answer.FAILURE, "已经点过赞了");
        }
        Store.arrayIn(liked, "likes").add(uid);
        count(liked, "fine", true);
        return Answer.ok(null);
    }

    /** a new comment of the user (CommentData): its picture, the time in unix seconds, no likes or replies yet */
    static JsonObject newComment(Store store, JsonObject user, String text, String picture) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(store.next()));
        comment.addProperty("uid", user.get("uid").getAsString());
        comment.addProperty("nickname", user.get("nickname").getAsString());
        comment.addProperty("image", user.get("image").getAsString());
        comment.addProperty("content", text);
        comment.addProperty("commentImage", picture);
        comment.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        comment.addProperty("fine", "0");
        comment.add("reply", new JsonArray());
        return comment;
    }

    /** user-comment: the user's comment (and picture, pid) on a content: an article, a case or a course */
    private static Answer userComment(Call call) {
        JsonObject comment = newComment(call.store(), call.requireUser(), call.require("content"), call.field("pid", ""));
        comment.addProperty("contentId", call.require("contentId"));
        call.store().list("contentComments").add(comment);
        return Answer.ok(comment);
    }

    /** the comments on a content, newest first */
    static JsonArray commentsOn(Store store, String contentId) {
        JsonArray out = new JsonArray();
        JsonArray all = store.list("contentComments");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (contentId.equals(all.get(i).getAsJsonObject().get("contentId").getAsString())) {
                out.add(all.get(i));
            }
        }
        return out;
    }
}
