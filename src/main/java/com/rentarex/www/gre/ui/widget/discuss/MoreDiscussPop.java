/*
 * Bottom popup that lists every comment of a question through PracticeDiscussView and lets the
 * user write a comment or reply to one. The caller sets commentData and questionId before it is
 * shown, and init fills the list through setData. A comment or reply is typed into one shared
 * ReplyPop and posted to the server. On success, getdata reloads the list and the title count. The
 * explain, discuss and note entries forward to OptionsListener and then close the popup.
 */
package com.rentarex.www.gre.ui.widget.discuss;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop.ReplyPop;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MoreDiscussPop extends BottomPopupView  implements View.OnClickListener {
    private TextView tvCommentTitle;
    private TextView tvComment;
    private TextView tvExplain;
    private TextView tvDiscuss;
    private TextView tvNote;

    private PracticeDiscussView practiceDiscussView;
    /**
     * Sent with every comment, reply and reload request; it stays null if setQuestionId was not
     * called.
     */
    private String questionId;

    /**
     * Only read by setData for the first fill; later reloads go straight to practiceDiscussView
     * and leave this list unchanged.
     */
    private List<CommentData> commentData;
    /**
     * Created on first use and reused, so its content listener is replaced on every showReplyPop
     * call.
     */
    private ReplyPop commentPopWindow;
    public MoreDiscussPop(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvCommentTitle = findViewById(R.id.tvCommentTitle);
        tvComment = findViewById(R.id.tvComment);
        tvExplain = findViewById(R.id.tvExplain);
        tvDiscuss = findViewById(R.id.tvDiscuss);
        tvNote = findViewById(R.id.tvNote);
        practiceDiscussView = findViewById(R.id.practiceDiscussView);

        tvCommentTitle.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        tvExplain.setOnClickListener(this);
        tvDiscuss.setOnClickListener(this);
        tvNote.setOnClickListener(this);

    }


    @Override
    protected void init() {
        super.init();
        // setData needs commentData, so setCommentData has to be called before this runs or the
        // list starts empty.
        setData();//填充评论列表
    }

    private void setData(){
        // Fills nothing unless both the data and the list view exist.
        if (commentData != null && practiceDiscussView != null) {
            // For 5 comments the title reads "全部5条评论".
            tvCommentTitle.setText(String.format("全部%d条评论",commentData.size()));
            // Turning show-more off makes the view list every comment instead of the first two.
            practiceDiscussView.setShowMore(false);
            practiceDiscussView.setCommentBeans(commentData);
            practiceDiscussView.setMoreDiscussListener(new PracticeDiscussView.MoreDiscussListener() {
                @Override
                public void onRely(CommentData commentBean) {
                    showReplyPop(true,commentBean);
                }

                @Override
                public void onCoply(String content) {

                }

                @Override
                public void onMore() {

                }
            });
        }

    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setCommentData(List<CommentData> commentData) {
        this.commentData = commentData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_discuss;
    }

    public interface OptionsListener{
        void onFeedback();

        void onCloseAnalysis();

        void onNOTE();

    }
    private OptionsListener optionsListener;

    public void setOptionsListener(OptionsListener optionsListener) {
        this.optionsListener = optionsListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvCommentTitle:
                // Tapping the title only closes the popup.
                dismiss();

                break;
            case R.id.tvComment:
                // A top-level comment has no target, so no name is shown and data is null.
                showReplyPop(false,null);

                break;
            case R.id.tvExplain:
                if (optionsListener != null) {
                    optionsListener.onCloseAnalysis();
                }
                dismiss();
                break;
            case R.id.tvDiscuss:

                if (optionsListener != null) {
                    optionsListener.onFeedback();
                }
                dismiss();
                break;
            case R.id.tvNote:

                if (optionsListener != null) {
                    optionsListener.onNOTE();
                }
                dismiss();
                break;
        }
    }

    private void showReplyPop(boolean isReply,CommentData data) {
        if (commentPopWindow == null) {
            commentPopWindow = ReplyPop.create(getContext());

        }
        // data is only dereferenced when isReply is true, so a null data is fine for a new
        // comment.
        commentPopWindow.setReplyName(isReply ? data.getNickname() : "")
                .setOnContentListener(new ReplyPop.OnContentListener() {
                    @Override
                    public void onContent(int index, String content) {
                        // The listener captures this call's isReply and data, so the reused
                        // ReplyPop always answers the latest request.
                        if (isReply) {
                            sendReply(content,data);

                        } else {

                            sendComment(content);
                        }

                    }
                })
                .showPop();
    }
    /**
     * Posts a reply to the comment in data, sending its id, nickname and uid alongside the
     * question id and text.
     */
    private void sendReply(String content,CommentData data) {

        // This call sets its own io and main-thread schedulers and checks success in onNext,
        // showing the server message on failure.
        HttpUtils.getRestApi().questionReply("https://api.example/app/question/question-reply",
                questionId,
                content,
                data.getId(),
                data.getNickname(),
                data.getUid()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean<ReplyBean>>(getContext()) {
                    @Override
                    public void onNext(BaseBean<ReplyBean> stringBaseBean) {
                        if (stringBaseBean.success()){
                            LGWToastUtils.showShort("评论成功");
                            getdata();
                        }else {
                            LGWToastUtils.showShort(stringBaseBean.getMessage());

                        }

                    }
                });
    }


    private void sendComment(String content) {
        // Unlike sendReply, the result goes through compatOldResult, so onNext receives a
        // CommentData directly and shows success without checking a flag.
        HttpUtils.getRestApi().questionComment("https://api.example/app/question/question-comment", questionId, content, "")
                .compose(RxHttpReponseCompat.<CommentData>compatOldResult())
                .subscribe(new ProgressDialogSubcriber<CommentData>(getContext()) {
                    @Override
                    public void onNext(CommentData commentBeans) {
                        LGWToastUtils.showShort("评论成功");
                        getdata();

                    }
                });
    }

    /**
     * Reloads the comment list without a progress dialog and updates both the title count and the
     * list view.
     */
    private void getdata(){
        HttpUtils.getRestApi().getQuestionComment(questionId)
                .compose(RxHttpReponseCompat.<CommentBean>compatOldResult())
                .subscribe(new ProgressDialogSubcriber<CommentBean>(getContext()) {
                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }

                    @Override
                    public void onNext(CommentBean bean) {
                        // Reads the size straight from bean.getData(), so it must not be null
                        // here.
                        tvCommentTitle.setText(String.format("全部%d条评论",bean.getData().size()));
                        practiceDiscussView.setCommentBeans(bean.getData());

                    }
                });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 90% of screen height, for example 1800 px on a 2000 px screen.
        return (int) (ScreenUtils.getScreenHeight() * 0.9f);
    }
}
