/*
 * Drives the note or story detail screen. It sends each user action to the model as an RxJava
 * request and passes the result to the view. Every request is subscribed with a
 * ProgressDialogSubcriber built on mContext. getdata, putComment and replyComment unwrap responses
 * through RxHttpReponseCompat.compatResult(). The three like and collect methods instead choose
 * their threads themselves (io to subscribe, main thread to observe) and read BaseBean.success()
 * directly.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.NoteStoryDetailBean;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.NoteStoryDetailContact;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class NoteStoryDetailPresenter extends BasePresenter<NoteStoryDetailContact.INoteStoryDetailModel, NoteStoryDetailContact.NoteStoryDetailview> {


    @Inject
    public NoteStoryDetailPresenter(NoteStoryDetailContact.INoteStoryDetailModel model, NoteStoryDetailContact.NoteStoryDetailview NoteStoryDetailview) {
        super(model, NoteStoryDetailview);
    }

    /**
     * Loads the detail for art_id and, on success, copies each field of bean.getDetail() into its
     * own view setter.
     */
    public void getdata(int art_id) {
        mModel.case_detail(art_id)
                .compose(RxHttpReponseCompat.<NoteStoryDetailBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<NoteStoryDetailBean>(mContext) {
                    @Override
                    public void onNext(NoteStoryDetailBean bean) {
                        NoteStoryDetailBean.DetailBean detail = bean.getDetail();
                        mView.setNoteTitle(detail.getTitle());
                        mView.setName(detail.getName());
                        mView.setBasic(detail.getBasics());
                        mView.setTime(detail.getTimeDate());
                        mView.setType(detail.getClassType());
                        mView.setNum(detail.getNumber());
                        mView.setScore(detail.getScore());
                        mView.setWebview(detail.getDetails());
                        mView.setFine(detail.getFine());
                        mView.setCollect(detail.getCollection());
                        // The comment count is the size of the list, so three comments show "3".
                        // When ListUtils.isNotEmpty reports nothing, the count is set to "0" and
                        // setCommentData is not called.
                        if (ListUtils.isNotEmpty(bean.getComment())) {
                            mView.setCommentData(bean.getComment());
                            mView.setCommentNum("" + bean.getComment().size());
                        } else {
                            mView.setCommentNum("0");
                        }
                        // Hot stories are pushed only when present, so an empty result leaves the
                        // view's hot-story area as it was.
                        if (ListUtils.isNotEmpty(bean.getHots())) {
                            mView.setHotStory(bean.getHots());
                        }
                    }
                });
    }

    /**
     * Posts a comment, with an optional image file attached.
     */
    public void putComment(final String id, final String content, File file) {
        if (null != file) {
            // flatMap chains the two requests: the String that the upload yields becomes the third
            // argument of commentArticleInGRE. The comment is sent only after the upload succeeds.
            // An upload error goes to the subscriber's error path and no comment is posted.
            mModel.uploadImage(file)
                    .compose(RxHttpReponseCompat.<String>compatResult())
                    .flatMap(new Function<String, ObservableSource<CommentData>>() {
                        @Override
                        public ObservableSource<CommentData> apply(String s) throws Exception {
                            return mModel.commentArticleInGRE(id, content, s).compose(RxHttpReponseCompat.<CommentData>compatResult());
                        }
                    })
                    .subscribe(new ProgressDialogSubcriber<CommentData>(mContext) {
                        @Override
                        public void onNext(CommentData commentData) {
                            mView.commentSuccess(commentData);
                        }
                    });

        }else{
            // Without a file, the comment is posted directly, with an empty string in the image
            // argument.
            mModel.commentArticleInGRE(id, content, "")
                    .compose(RxHttpReponseCompat.<CommentData>compatResult())
                    .subscribe(new ProgressDialogSubcriber<CommentData>(mContext) {
                        @Override
                        public void onNext(CommentData o) {
                            mView.commentSuccess(o);

                        }

                    });
        }

    }

    /**
     * Forwards all five arguments unchanged to the model. On success, the view receives the
     * returned ReplyBean.
     */
    public void replyComment(String commentId, String fromId, String content, String fromName, String toName) {
        mModel.replyComment(commentId, fromId, content, fromName, toName)
                .compose(RxHttpReponseCompat.<ReplyBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<ReplyBean>(mContext) {

                    @Override
                    public void onNext(ReplyBean s) {
                        mView.replySuccess(s);
                    }
                });
    }

    /**
     * Does not use compatResult, so this method sets the threads itself and inspects the raw
     * BaseBean.
     */
    public void setCommentLike(String commentId) {
        mModel.setCommentLike(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            mView.likeSuccess();
                        } else {
                            // On a failure status, the server's message is shown as a short toast
                            // and the view is not told anything.
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * On success the view toggles its collect state.
     */
    public void setCollectStatus(String id, String type) {
        mModel.setCollectStatus(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            mView.toggleCollect();
                        } else if (baseBean.getStatus() == 99) {
                            onError(new ApiException(baseBean.getStatus(), baseBean.getMessage()));
                        }
                    }
                });
    }

    /**
     * Same flow as setCollectStatus, but success calls fineSuccess on the view.
     */
    public void setLikeInGREArticle(String articleId) {
        mModel.setLikeInGREArticle(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            mView.fineSuccess();
                        } else if (baseBean.getStatus() == 99) {
                            onError(new ApiException(baseBean.getStatus(), baseBean.getMessage()));
                        }
                    }
                });
    }
}
