/*
 * Drives a question-and-answer chat room screen: it loads a question with its answers, turns them
 * into list rows marked as sent or received, and hands them to the view. User actions arrive
 * through pop-up objects passed in by the caller; each method attaches a listener, shows the
 * pop-up, and sends an HTTP request only when the user confirms, reporting success back to the
 * view. Live messages go through a RoomManger socket: initKeepOnline sets it up,
 * sendMessageToServer writes to it, and setMessageListener parses incoming JSON from RxBus
 * ChatRoomEvent posts. Sending an image is two requests in sequence: upload the file, then post
 * its returned address as message content.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.answer.RoomAnswerBean;
import com.rentarex.www.gre.bean.answer.RoomAnswerMultiItemBean;
import com.rentarex.www.gre.bean.answer.RoomDetailBean;
import com.rentarex.www.gre.bean.answer.RoomOnlineData;
import com.rentarex.www.gre.bean.answer.RoomQuestionBean;
import com.rentarex.www.gre.bean.answer.RoomReceiveData;
import com.rentarex.www.gre.bean.answer.RoomSendBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxBus;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.manager.RoomManger;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.ChatRoomEvent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop.AdoptAnswerPop;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop.ReplyPop;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop.RewardPop;
import com.rentarex.www.gre.util.FileUtil;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.JsonUtil;
import com.rentarex.www.gre.util.MapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatRoomPresenterNew extends BasePresenter<ChatRoomConstruct.IChatRoomModel, ChatRoomConstruct.View> {

    /**
     * Built by dependency injection; super stores the model and view that the methods below reach
     * through mModel and mView.
     */
    @Inject
    public ChatRoomPresenterNew(ChatRoomConstruct.IChatRoomModel model, ChatRoomConstruct.View view) {
        super(model, view);
    }

    public void getData(String questionId) {
        // compatOldResult unwraps the response so onNext receives the RoomDetailBean itself, and
        // the subscriber shows a progress dialog tied to mContext.
        mModel.getData(questionId).compose(RxHttpReponseCompat.<RoomDetailBean>compatOldResult())
                .subscribe(new ProgressDialogSubcriber<RoomDetailBean>(mContext) {
                    @Override
                    public void onNext(RoomDetailBean roomDetailBean) {
                        mView.showLevelContent(roomDetailBean);
                        mView.showQuestionData(roomDetailBean.getQuestion());
                        // The content list taken from the bean gains one element here, because
                        // convertAnswerData inserts the question into it.
                        convertAnswerData(roomDetailBean.getContent(), roomDetailBean.getQuestion());
                    }
                });
    }

    /**
     * Example: question by uid 7, answers by uids 7 and 9, logged-in uid 7 gives rows SEND, SEND,
     * RECEIVE. Both arguments must be non-null and answerBeans must accept add(0, ...).
     */
    public void convertAnswerData(List<RoomAnswerBean> answerBeans, RoomQuestionBean question) {
        List<RoomAnswerMultiItemBean> roomAnswerMultiItemBeans = new ArrayList<>();
        //把问题添加到列表
        RoomAnswerBean questionToAnswer = new RoomAnswerBean(question.getQuestion());
        questionToAnswer.setUid(question.getUid());
        questionToAnswer.setNickname(question.getNickname());
        questionToAnswer.setShowTime(question.getShowTime());
        // Index 0 places the question before every answer; this changes the caller's list rather
        // than a copy.
        answerBeans.add(0, questionToAnswer);
        // 2: 自己的消息, 1: 他人的消息
        for (RoomAnswerBean roomAnswerBean : answerBeans) {
            // The account uid is turned into a string to compare with the bean's uid; a null bean
            // uid compares unequal and the row becomes RECEIVE.
            if (TextUtils.equals(roomAnswerBean.getUid(), Account.getUid() + ""))
                roomAnswerMultiItemBeans.add(new RoomAnswerMultiItemBean(RoomAnswerMultiItemBean.SEND, roomAnswerBean));
            else {
                roomAnswerMultiItemBeans.add(new RoomAnswerMultiItemBean(RoomAnswerMultiItemBean.RECEIVE, roomAnswerBean));
            }
        }
        // The view receives the whole converted list in one call.
        mView.showAnswerData(roomAnswerMultiItemBeans);
    }

    /*长连接初始化
     */
    public void initKeepOnline(Context context, RoomManger roomManger) {

        Log.e("初始书长连接", "开始");
        // Socket setup lives in RoomManger; it has to run before sendMessageToServer writes
        // through the same manager.
        roomManger.initManager(context);
    }

    /*
     * 选取答案
     */
    public void adoptAnswer(AdoptAnswerPop adoptAnswerPop, final String commentId) {
        // The left button makes no request and only asks the view to open a comment pop-up for
        // this comment; the right button posts the adoption with the current uid.
        adoptAnswerPop.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.showCommentPop(commentId);

            }
        }).setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // subscribeOn(io) runs the request off the UI thread and observeOn(mainThread)
                // delivers onNext where the view can be touched.
                HttpUtils.getRestApi().aiAdoptAnswer("https://question.demo.example/cn/app-api/content-solve", Account.getUid(), commentId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                            @Override
                            public void onNext(BaseBean bean) {
                                // Reached only when the request completes; errors go to
                                // ProgressDialogSubcriber's own handling and the view hears
                                // nothing.
                                mView.showAdoptAnswerResult(commentId);
                            }
                        });


            }
        }).showPop();


    }

    /*
     * 提交悬赏
     */
    public void reword(final String commentId, final RewardPop rewardPop) {
        // The amount chosen in the pop-up arrives as the leidou string and is passed unchanged to
        // the reward request.
        rewardPop.showType(RewardPop.SHOW_TYPE_DEDAULT)
                .setOnRewardListener(new RewardPop.OnRewardListener() {
                    @Override
                    public void onReward(final String leidou) {
                        HttpUtils.getRestApi().aiGiveReward("https://question.demo.example/cn/app-api/give-reward", Account.getUid(), commentId, leidou)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                                    @Override
                                    public void onNext(BaseBean baseBean) {
                                        // The view gets the server's success flag, so a delivered
                                        // response that reports failure still reaches it, as
                                        // false.
                                        mView.showRewordResult(baseBean.success());
                                    }
                                });
                    }
                })
                .showPop();
    }

    /*
     * 发送评论
     */
    public void sendComment(final RoomOnlineData onlineData, final ReplyPop replyPop) {
        // The reply name is cleared and the comment flag set before showing, so the pop-up opens
        // as a plain comment input.
        replyPop.setReplyName("")
                .setFlag(ReplyPop.FLAG_COMMENT)
                .setOnContentListener(new ReplyPop.OnContentListener() {
                    @Override
                    public void onContent(int typepop, final String content) {
                        // The text is wrapped by HtmlUtil.setPtag and stored on onlineData,
                        // changing the caller's object, which is then sent whole as a field map.
                        onlineData.setContent(HtmlUtil.setPtag(content));
                        HttpUtils.getRestApi()
                                .aiSendContent("https://question.demo.example/cn/app-api/adaicontent", MapUtils.objectToMap(onlineData))
                                .compose(RxHttpReponseCompat.<Integer>compatOldResult())
                                .subscribe(new ProgressDialogSubcriber<Integer>(mContext) {
                                    @Override
                                    public void onNext(Integer baseBean) {
                                        // The view gets the Integer returned by the server
                                        // together with the same wrapped text that was sent.
                                        mView.showTxtCommentResult(baseBean, HtmlUtil.setPtag(content));
                                    }
                                });
                    }
                })
                .showPop();
    }


    public void sendMessageToServer(RoomManger roomManger, RoomSendBean roomSendBean) {
        // Goes over the socket only; no HTTP request is made here.
        roomManger.sendMessageSocket(roomSendBean);
    }

    public void initChatRv() {
    }

    /*消息实时监听*/
    public void setMessageListener(Context context) {
        ((BaseActivity) context).setDisposable(RxBus.getDefault().toObservable(ChatRoomEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ChatRoomEvent>() {
                    // Runs on the main thread for each ChatRoomEvent posted to RxBus; the
                    // subscription is handed to the activity through setDisposable, so the context
                    // must be a BaseActivity or the cast throws.
                    @Override
                    public void accept(ChatRoomEvent messageReceived) throws Exception {
                        Log.e("智能答疑", "messageReceived" + messageReceived.getMessage());
                        // Events with a null or empty message are ignored.
                        if (!TextUtils.isEmpty(messageReceived.getMessage())) {//消息实时回调
                            RoomReceiveData tempData = JsonUtil.fromJson(messageReceived.getMessage(), RoomReceiveData.class);
                            // Messages that do not parse into RoomReceiveData are dropped without
                            // notifying the view.
                            if (tempData != null) {
                                mView.showOnlineData(tempData);
                            }

                        }
                    }
                }));
    }

    /*
     * 发送图片
     */
    public void sentPic(Context context, String imagePath, final RoomOnlineData roomSendBean) {
        // Every end path below calls dismissLoading: success of the second request, or an error in
        // either request.
        mView.showLoading();
        // The compressed copy produced by FileUtil is what gets uploaded, not the original image
        // path.
        File file = new File(FileUtil.compressImage(context, imagePath));
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file travels as multipart form field "upload" under its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", file.getName()
                , requestBody);
        HttpUtils.getRestApi().uploadAiImage("https://question.demo.example/cn/app-api/upload-picture", body)
                .compose(RxHttpReponseCompat.<String>compatOldResult())
                .subscribe(new ProgressDialogSubcriber<String>(mContext) {
                    @Override
                    public void onNext(String fileUrl) {
                        // The returned path is joined to the host and wrapped as an img tag; the
                        // same stored content is later passed to the view.
                        roomSendBean.setContent(HtmlUtil.setImgtag("https://question.demo.example/" + fileUrl));
                        HttpUtils.getRestApi()
                                .aiSendContent("https://question.demo.example/cn/app-api/adaicontent", MapUtils.objectToMap(roomSendBean))
                                .compose(RxHttpReponseCompat.<Integer>compatOldResult())
                                .subscribe(new ProgressDialogSubcriber<Integer>(mContext) {
                                    @Override
                                    public void onNext(Integer baseBean) {
                                        mView.showTxtCommentResult(baseBean, roomSendBean.getContent());
                                        mView.dismissLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // super.onError keeps the subscriber's default error
                                        // handling before the loading indicator is removed.
                                        super.onError(e);
                                        mView.dismissLoading();

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoading();
                    }
                });
    }

}
