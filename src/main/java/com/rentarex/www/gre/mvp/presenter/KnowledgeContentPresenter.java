/*
 * Drives the knowledge-point content screen: it loads content, marks it read, collects it, posts
 * comments or replies, and loads comments. Each action calls the model, subscribes, and reports
 * the outcome to the view. Read and collect skip the shared response unwrapping and check the
 * BaseBean status themselves, treating status 99 specially.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.CommentInfoData;
import com.rentarex.www.gre.bean.responsebean.KnowCommentData;
import com.rentarex.www.gre.bean.responsebean.KnowContentData;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeContentContract;
import com.rentarex.www.gre.ui.activity.LoginRewardActivity;
import com.rentarex.www.gre.ui.dialog.LoginDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KnowledgeContentPresenter extends BasePresenter<KonwlegdeContentContract.IKonwlegdeContentModel, KonwlegdeContentContract.KonwlegdeContentView> {
    @Inject
    public KnowledgeContentPresenter(KonwlegdeContentContract.IKonwlegdeContentModel mModel, KonwlegdeContentContract.KonwlegdeContentView mView) {
        super(mModel, mView);
    }

    /**
     * @param id 知识点内容id
     */
    public void getKnowContent(final String id) {
        // isShowProgressDialog returning false keeps the dialog hidden, leaving the swipe-refresh
        // layout as the only indicator. onError still runs the parent handling before the view
        // clears its loading state.
        mModel.getKonwledgeContent(id).compose(RxHttpReponseCompat.<KnowContentData>compatResult()).subscribe(new ProgressDialogSubcriber<KnowContentData>(mContext, mView.getSwipeRefreshLayout()) {
            @Override
            protected boolean isShowProgressDialog() {
                return false;
            }

            @Override
            public void onNext(KnowContentData knowContentData) {
                mView.showContent(knowContentData);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissLoading();
            }
        });
    }

    //标记为已读
    public void setRead(String id) {
        // The raw BaseBean is observed here, so threading is set by hand. The request runs on the
        // io scheduler, and results arrive on the Android main thread, where view and dialog work
        // is allowed.
        mModel.setReadStatus(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.success()) {
                    mView.setReadStatusSuccess();
                } else if (baseBean.getStatus() == 99) {
                    mView.showError(baseBean.getMessage());
                    LoginDialog customDialog = new LoginDialog();
                    customDialog.setConfirmListener(new LoginDialog.ConfirmListener() {
                        @Override
                        public void confirm() {
                            ActivityUtils.startActivity(new Intent(mContext, LoginRewardActivity.class));
                        }
                    }).showDialog(((FragmentActivity) mContext).getSupportFragmentManager());
                }

            }
        });
    }

    //收藏收报知识点
    public void setCollect(String id, String type) {
        mModel.setCollectStatus(id, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.success()) {
                    mView.setCollectSuccess();
                } else if (baseBean.getStatus() == 99) {
                    onError(new ApiException(baseBean.getStatus(),baseBean.getMessage()));
                }
            }
        });
    }

    /**
     * 发布留言
     */
    public void pubComment(String id, String type, String content, final String pid, String commentId) {
        mModel.getCommentList(id, type, content, pid,commentId).compose(RxHttpReponseCompat.<CommentInfoData>compatResult()).subscribe(new ProgressDialogSubcriber<CommentInfoData>(mContext) {
            @Override
            public void onNext(CommentInfoData commentData) {
                // A pid of "0" marks a top-level comment and goes to setCommentSuccess. Any other
                // pid, including null, wraps the returned comment in a ReplyBean for
                // setReplySuccess.
                if ("0".equals(pid)) {
                    mView.setCommentSuccess(commentData.getComment());
                } else {
                    mView.setReplySuccess(new ReplyBean(commentData.getComment()));
                }
            }
        });
    }

    /**
     * 获取知识点留言
     */
    public void getComments(String type, int page) {
        // type and page go to the model unchanged; only the comment list inside the response
        // reaches the view.
        mModel.getComments(type, page).compose(RxHttpReponseCompat.<KnowCommentData>compatResult()).subscribe(new ProgressDialogSubcriber<KnowCommentData>(mContext) {
            @Override
            public void onNext(KnowCommentData knowCommentData) {
                mView.showComment(knowCommentData.getComment());
            }
        });
    }
}
