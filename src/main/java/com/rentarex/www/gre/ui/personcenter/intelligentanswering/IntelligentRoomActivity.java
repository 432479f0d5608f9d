/*
 * Runs a live question-and-answer room for one question. On start it asks the injected presenter
 * to load the question, and results come back through this view's show methods. The first question
 * result opens a keep-online connection, and a guard stops it from opening again. Incoming socket
 * frames reach showOnlineData: a handshake frame is answered with a login frame, and the other
 * frames add a join notice, add a chat message or mark an answer. Outgoing text and pictures are
 * built in mapperSendMessage. Presenter success callbacks then fill sendBean, push it to the
 * server and reload the question.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.RoomAnswerBean;
import com.rentarex.www.gre.bean.answer.RoomAnswerMultiItemBean;
import com.rentarex.www.gre.bean.answer.RoomDetailBean;
import com.rentarex.www.gre.bean.answer.RoomOnlineData;
import com.rentarex.www.gre.bean.answer.RoomQuestionBean;
import com.rentarex.www.gre.bean.answer.RoomReceiveData;
import com.rentarex.www.gre.bean.answer.RoomSendBean;
import com.rentarex.www.gre.bean.answer.RoomTypeBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter.RoomAdapter;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.manager.RoomManger;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.SessionManager;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom.ChatRoomConstruct;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom.ChatRoomModule;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom.ChatRoomPresenterNew;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom.DaggerChatRoomComponent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop.AdoptAnswerPop;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop.ReplyPop;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop.RewardPop;
import com.rentarex.www.gre.ui.widget.StrongRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 回答详情
 */
public class IntelligentRoomActivity extends BaseActivity<ChatRoomPresenterNew> implements ChatRoomConstruct.View {

    @BindView(R.id.recycle)
    StrongRecyclerView recycle;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_choose_img)
    ImageView ivChooseImg;
    @BindView(R.id.rl_comment_area)
    LinearLayout rlCommentArea;
    /**
     * Read from the launching intent's EXTRA_TEXT in init; every reload calls getData with it.
     */
    private String questionId;
    /**
     * Null until showLevelContent runs, so a send made before then uses status "0" and type "0".
     */
    private String levelid;
    /**
     * Total points shown in the reward pop before a reward request.
     */
    private String integral;
    private RoomManger roomManger;
    private RoomTypeBean roomTypeBean;
    /**
     * Frame type strings compared with each incoming frame's type in showOnlineData; the login
     * type is also written into the outgoing join frame.
     */
    private final String handshake = "handshake";
    private final String login_heiping = "login";
    private final String message_heiping = "message";
    private final String label_heiping = "label";
    private RoomAdapter roomAdapter;
    private RoomOnlineData onlineData;
    private RoomSendBean sendBean;
    private String zwStatus = "0";
    /**
     * Rebuilt for each incoming chat message, so only the latest one is held here.
     */
    private RoomAnswerBean onlineDataAdd;
    private RewardPop rewardPop;
    private ReplyPop replyPop;
    private AdoptAnswerPop adoptAnswerPop;
    /**
     * getData runs again after every comment, reward and adoption, so this flag keeps
     * initKeepOnline to the first question result only.
     */
    private boolean isKeepOnline = false;

    /**
     * The question id travels in EXTRA_TEXT and init reads it back from there.
     */
    public static void show(Context context, String questionId) {
        Intent intent = new Intent(context, IntelligentRoomActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, questionId);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which init and every click handler call.
        DaggerChatRoomComponent.builder().appComponent(appComponent).chatRoomModule(new ChatRoomModule(this)).build().inject(this);
    }

    /**
     * The beans and the reply pop are created before the first getData, because the presenter
     * callbacks and the handshake reply read them; roomTypeBean gets the question id so the join
     * frame carries it.
     */
    @Override
    public void init() {
        questionId = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        setTopLeftButton();
        setTv_title("问答详情");
        roomTypeBean = new RoomTypeBean();
        roomManger = new RoomManger();
        sendBean = new RoomSendBean();
        onlineData = new RoomOnlineData();
        replyPop = ReplyPop.create(this);
        roomTypeBean.setQuestionId(questionId);
        initChatAdapter();
        mPresenter.getData(questionId);
        mPresenter.setMessageListener(this);
    }

    private void initChatAdapter() {
        roomAdapter = new RoomAdapter(new ArrayList<>());
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        recycle.setAdapter(roomAdapter);
        roomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item this class puts in the adapter is a RoomAnswerMultiItemBean, so the
                // cast holds for the clicked row.
                RoomAnswerBean data = ((RoomAnswerMultiItemBean) adapter.getItem(position)).getAnswerBean();
                switch (view.getId()) {
                    // Asking again sends a text comment with the continuation flag set, which
                    // gives zwStatus "1".
                    case R.id.tv_ask:
                        mapperSendMessage(false, true);
                        break;
                    case R.id.tv_exception:
                        // A label of "1" opens the reward flow for that answer; any other label,
                        // null included, opens the adopt-answer flow.
                        if (TextUtils.equals(data.getLabel(), "1")) {
                            // Created once and reused, and showRewordResult later shows its result
                            // in this same pop.
                            if (rewardPop == null) {
                                rewardPop = new RewardPop(IntelligentRoomActivity.this);
                            }
                            // 这个是 查询总共多少积分
                            rewardPop.setTvLdAllNumber(integral);
                            // stu_lable == 1 打赏
                            mPresenter.reword(data.getId(), rewardPop);
                        } else {
                            // 采纳答案
                            if (adoptAnswerPop == null) {
                                adoptAnswerPop = new AdoptAnswerPop(IntelligentRoomActivity.this);
                            }
                            mPresenter.adoptAnswer(adoptAnswerPop, data.getId());
                        }
                        break;
                }
            }
        });

        roomAdapter.setLoadSuccess(new RoomAdapter.LoadSuccessListener() {
            @Override
            public void loadSuccess() {
                recycle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 500);
            }
        });
        // Binding the adapter to the recycler lets it reach its item views.
        roomAdapter.bindToRecyclerView(recycle);

        // A move reported by the recycler is passed to the adapter as a hand-gesture flag.
        recycle.setMoveListenListener(new StrongRecyclerView.MoveListenListener() {
            @Override
            public void moveListenListener() {
                roomAdapter.setHandGesture(true);
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_intelligent_room;
    }

    @OnClick({R.id.iv_choose_img, R.id.rl_comment_area})
    public void onViewClicked(View view) {
        // The picture button sends an image, while the comment area sends text without the
        // continuation flag.
        switch (view.getId()) {
            case R.id.iv_choose_img:
                // 发送图片
                mapperSendMessage(true, false);
                break;
            case R.id.rl_comment_area:
                mapperSendMessage(false, false);
                break;
        }
    }

    // 底部评论去求助
    // fProgramHelp 是否是继续求助
    // sendPicture 判断是不是图片
    private void mapperSendMessage(boolean sendPicture, boolean fProgramHelp) {
        // Fills the shared onlineData on each call. For example, levelid "1" gives status "1" and
        // type "2", while any other or null level gives "0" and "0"; zwStatus is "1" only when
        // fProgramHelp is true.
        onlineData.setUid("" + Account.getUid());
        // QuestionId
        onlineData.setQuestionId(questionId);
        onlineData.setStatus(TextUtils.equals(levelid, "1") ? "1" : "0");
        onlineData.setType(TextUtils.equals(levelid, "1") ? "2" : "0");
        onlineData.setZwStatus(!fProgramHelp ? "0" : "1");
        if (sendPicture) {
            sendPic();
        } else {
            mPresenter.sendComment(onlineData, replyPop);
        }
    }

    private void sendPic() {
        // The picker allows the camera and at most one image, and only the first path is uploaded;
        // a null or empty result sends nothing.
        RxPicker.of().single(false).camera(true).limit(0, 1)
                .start(this).subscribe(new Consumer<List<ImageItem>>() {
            @Override
            public void accept(List<ImageItem> items) throws Exception {
                if (items != null && items.size() != 0) {
                    mPresenter.sentPic(IntelligentRoomActivity.this, items.get(0).getPath(), onlineData);
                }
            }
        });
    }

    @Override
    public void showLevelContent(RoomDetailBean roomDetailBean) {
        // Keeps the level for later sends, the points for the reward pop, and stamps sendBean with
        // level and question id for outgoing frames.
        levelid = roomDetailBean.getLevel();
        integral = roomDetailBean.getIntegral();
        sendBean.setLevel(roomDetailBean.getLevel());
        sendBean.setQuestionId(roomDetailBean.getQuestionId());
    }

    @Override
    public void showQuestionData(RoomQuestionBean roomQuestionBean) {
        if (!isKeepOnline) {
            // 进入房间
            mPresenter.initKeepOnline(this, roomManger);
            isKeepOnline = true;
        }
    }

    @Override
    public void showAnswerData(List<RoomAnswerMultiItemBean> data) {
        // setNewData replaces the whole list, so join notices and chat lines appended from the
        // socket give way to the reloaded answers.
        roomAdapter.setNewData(data);
    }

    @Override
    public void showOnlineData(RoomReceiveData onlineData) {
        // Frames are told apart only by type, and an unknown type is ignored. Join notices are
        // added as item type 3, your own messages as 2 and other people's as 1.
        if (TextUtils.equals(onlineData.getType(), handshake)) {
            // 握手成功
            roomTypeBean.setType(login_heiping);
            roomTypeBean.setContent("加入");
            SessionManager.getInstance().writeToServer(GsonUtils.toJson(roomTypeBean));
        } else if (TextUtils.equals(onlineData.getType(), login_heiping)) {
            //上线显示
            roomAdapter.addData(new RoomAnswerMultiItemBean(3, new RoomAnswerBean(onlineData.getContent())));
        } else if (TextUtils.equals(onlineData.getType(), message_heiping)) {
            // 发送消息
            onlineDataAdd = new RoomAnswerBean(String.valueOf(onlineData.getContentId()), onlineData.getContent());
            onlineDataAdd.setNickname(onlineData.getNickname());
            onlineDataAdd.setLabel(onlineData.getLevel());
            // The sender's uid is compared as a string with the current account's uid to choose
            // the bubble side.
            if (TextUtils.equals(onlineData.getUid(), Account.getUid() + "")) {
                // 自己的消息
                roomAdapter.addData(new RoomAnswerMultiItemBean(2, onlineDataAdd));
            } else {
                // 别人的发送消息
                roomAdapter.addData(new RoomAnswerMultiItemBean(1, onlineDataAdd));
            }
            // addData has just added a row, so the last index is at least 0.
            recycle.smoothScrollToPosition(roomAdapter.getData().size() - 1);
        } else if (TextUtils.equals(onlineData.getType(), label_heiping)) {
            //采纳答案、智答打分
            for (RoomAnswerMultiItemBean item : roomAdapter.getData()) {
                // Only the first answer whose id matches the frame's content id gets label "1". If
                // none matches nothing changes, though the list is still redrawn.
                RoomAnswerBean aBean = item.getAnswerBean();
                if (TextUtils.equals(aBean.getId(), onlineData.getContentId())) {
                    aBean.setLabel("1");
                    break;
                }
            }
            roomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAdoptAnswerResult(String contentId) {
        // After a successful adoption a label frame carrying the answer id goes to the server,
        // which lets clients handling label frames mark that answer; the question is then
        // reloaded.
        sendBean.setContent("");
        sendBean.setType("label");
        sendBean.setContentId(contentId);
        mPresenter.sendMessageToServer(roomManger, sendBean);
        mPresenter.getData(questionId);
    }

    @Override
    public void showRewordResult(boolean result) {
        if (rewardPop != null) {
            // The result picks one of two display types for the pop, and the pop is shown only if
            // the reward flow created it.
            rewardPop.showType(result ? 100 : 101).showPop();
        }
        mPresenter.getData(questionId);
    }

    @Override
    public void showTxtCommentResult(Integer contentId, String txtContent) {
        // The server's id for the new comment goes out in a message frame with its text, after a
        // reload has been started.
        sendBean.setContentId(contentId + "");
        sendBean.setType("message");
        sendBean.setContent(txtContent);
        mPresenter.getData(questionId);
        mPresenter.sendMessageToServer(roomManger, sendBean);
    }


    @Override
    public void showCommentPop(String message) {
        // 评论成功
        mapperSendMessage(false, true);
    }
}
