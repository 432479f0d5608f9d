/*
 * Drives the comment screen: it loads a comment list through the model and sends new comments,
 * replies and likes, sending each to one of several REST endpoints chosen by a numeric view type.
 * Every request uses a progress-dialog subscriber built from mContext. Results reach mView through
 * showData, replaySuccess, setLikeSuccess, showError or teacherReplySuccess. Requests made
 * straight through HttpUtils subscribe on the io scheduler and observe on the Android main thread,
 * so their view callbacks run on the UI thread. Model-based requests instead pass through
 * RxHttpReponseCompat.compatResult, which turns the stream into the bare payload type handed to
 * onNext.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.text.TextUtils;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.requestbean.TeacherReplyRequestBean;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.bean.responsebean.CommentInfoData;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.bean.responsebean.TeacherReplyBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.CommentContact;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.MapUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Holds no state of its own; each method uses only the model, view and context inherited from
 * BasePresenter.
 */
public class CommentPresenter extends BasePresenter<CommentContact.ICommentModel, CommentContact.Commentview> {


    @Inject
    public CommentPresenter(CommentContact.ICommentModel iCommentModel, CommentContact.Commentview commentview) {
        super(iCommentModel, commentview);
    }

    /**
     * Errors are not handled here, so they fall to ProgressDialogSubcriber's own onError, and the
     * view receives only the data part of a successful CommentBean.
     */
    public void getdata(String bbs_id) {
        mModel.getComment(bbs_id)
                .compose(RxHttpReponseCompat.<CommentBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<CommentBean>(mContext) {
                    @Override
                    public void onNext(CommentBean commentBean) {
                        mView.showData(commentBean.getData());
                    }
                });
    }


    /**
     * Dispatches by viewType: 1000 posts a forum reply, 1001 replies to a comment, and 1002 posts
     * a comment; any other value sends nothing. Arguments are passed on by position, so for 1000
     * userId becomes contentId, objectId becomes type2, articleId becomes uid, and "2" is always
     * the content type.
     */
    public void pubComment(int viewType, String apiKey, String userId, String content, String objectId, String articleId) {
        if (viewType == 1000) {
            sendCommentAndReply(userId, "2", content, objectId, articleId);
        } else if (viewType == 1001) {
            replyComment(apiKey, userId, objectId, content, articleId);
        } else if (1002 == viewType) {
            pubComment(apiKey, userId, content, objectId, articleId);
        }
    }

    /**
     * On success the comment inside the returned CommentInfoData is wrapped in a ReplyBean, so the
     * view gets the same type as on the reply paths. On failure the server message goes to
     * showError instead of a toast.
     */
    public void pubComment(String apiKey, String contentId, String content, String relativeUserId, String uid) {
        HttpUtils.getRestApi()
                .getCommentList(apiKey, contentId, content, relativeUserId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean<CommentInfoData>>(mContext) {
                    @Override
                    public void onNext(BaseBean<CommentInfoData> baseBean) {
                        if (baseBean.success()) {
                            mView.replaySuccess(new ReplyBean(baseBean.getData().getComment()));
                        } else {
                            mView.showError(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * On success a toast is shown and the server's ReplyBean is forwarded unchanged. On failure
     * only the server message is toasted, and the view is not called.
     */
    private void replyComment(String apiKey, String contentId, String replyId, String content, String type2) {
        HttpUtils.getRestApi().replyComment(apiKey, contentId, replyId, content, type2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean<ReplyBean>>(mContext) {
                    @Override
                    public void onNext(BaseBean<ReplyBean> baseBean) {
                        if (baseBean.success()) {
                            LGWToastUtils.showShort("评论成功");
                            mView.replaySuccess(baseBean.getData());
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    private void sendCommentAndReply(String contentId, String contentType, String content, String type2, String uid) {
        // The poster's uid comes from the stored login bean, not from the arguments, so it
        // reflects whoever is logged in when the call is made.
        LoginBean loginBean = SharedPreferencesUtils.getLoginBean(mContext);
        // Posts to a fixed full address instead of a path on the REST base. contentId and an empty
        // string fill the two fields that follow content, and the uid argument is sent last.
        HttpUtils.getRestApi().commentArticleInBBS("https://bbs.forum.example/cn/api/post-reply", contentType, loginBean.getUid(), content,
                contentId, "", type2, uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean<CommentData>>(mContext) {
                    @Override
                    public void onNext(BaseBean<CommentData> communityDetailBean) {
                        if (communityDetailBean.success()) {
                            // Wrapping the CommentData in a ReplyBean means replaySuccess receives
                            // one type from every comment path.
                            mView.replaySuccess(new ReplyBean(communityDetailBean.getData()));
                        } else {
                            LGWToastUtils.showShort(communityDetailBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same codes as pubComment. 1000 likes a forum post through setLike, with knowId as
     * fid and articleId as pid. 1001 calls setCommentLike and 1002 calls setKnowCommentLike
     * through the private overload; both send only articleId. Any other type does nothing.
     */
    public void giveLike(int type, String knowId, String apiKey, String articleId, String uid) {
        if (type == 1000) {
            setLike(apiKey, knowId, articleId, uid);
        } else if (type == 1001) {
            setCommentLike(articleId);
        } else if (1002 == type) {
            giveLike(articleId);
        }
    }

    private void giveLike(String articleId) {
        HttpUtils.getRestApi().setKnowCommentLike(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ProgressDialogSubcriber<BaseBean>(mContext) {
                            @Override
                            public void onNext(BaseBean baseBean) {
                                if (baseBean.success()) {
                                    mView.setLikeSuccess();
                                } else {
                                    LGWToastUtils.showShort(baseBean.getMessage());
                                }
                            }
                        });
    }

    /**
     * Public, so callers can also reach this endpoint directly without the type dispatch;
     * articleId is the only value sent, to a fixed full address.
     */
    public void setCommentLike(String articleId) {
        HttpUtils.getRestApi().setCommentLike("https://gre.app.example/app/question/comment-fabulous", articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            mView.setLikeSuccess();
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * fid, pid and uid pass through unchanged to a fixed full forum address; every like path
     * reports success only through setLikeSuccess.
     */
    private void setLike(String apiKey, String fid, String pid, String uid) {
        HttpUtils.getRestApi().setLikeInBBS("https://bbs.forum.example/cn/api/post-fine", apiKey, fid, pid, uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            mView.setLikeSuccess();
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 老师评论
     *
     * @param teacherReplyRequestBean
     */
    public void putComment(final TeacherReplyRequestBean teacherReplyRequestBean) {
        // The request bean is turned into a map of its fields before the model sends it.
        mModel.comment(MapUtils.objectToMap(teacherReplyRequestBean)).compose(RxHttpReponseCompat.<TeacherReplyBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<TeacherReplyBean>(mContext) {
                    @Override
                    public void onNext(TeacherReplyBean teacherReplyBean) {
                        // Matches by comparing each comment id with fpid turned into a string;
                        // TextUtils.equals also accepts a null id. If no comment matches, the view
                        // is never told; if several match, each one is reported.
                        for (TeacherDetailBean.CommentBean mCommentBean : teacherReplyBean.getComments()) {
                            if (TextUtils.equals(mCommentBean.getId(), teacherReplyRequestBean.getFpid() + "")) {
                                // Reverses the reply list in place, so the view gets it in the
                                // opposite order to the server's: replies [r1, r2, r3] arrive as
                                // [r3, r2, r1].
                                Collections.reverse(mCommentBean.getReply());
                                mView.teacherReplySuccess(mCommentBean.getReply());
                            }
                        }
                    }
                });
    }

    /**
     * The ReplyBean from compatResult goes straight to replaySuccess, with no toast and no success
     * check here.
     */
    public void questionReply(String toUid, String content, String qid, String apikey, String uid) {
        mModel.questionReply(toUid, content, qid, apikey, uid)
                .compose(RxHttpReponseCompat.<ReplyBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<ReplyBean>(mContext) {
                    @Override
                    public void onNext(ReplyBean replyBean) {
                        mView.replaySuccess(replyBean);
                    }
                });
    }
}
