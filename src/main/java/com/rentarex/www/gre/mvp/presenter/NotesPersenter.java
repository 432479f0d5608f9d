/*
 * Sends the user's text about a question in one of two forms, then passes the server's reply back
 * to the note view. reportNote sends a new analysis when no note id is given and otherwise sends a
 * note under that id. upComment posts a comment; when a file is given it is uploaded first, and
 * the string that upload returns goes to the comment request. Each request runs through
 * ProgressDialogSubcriber.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.text.TextUtils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NotesPersenter extends BasePresenter<SimpleContact.INoteModel, SimpleContact.NoteView> {
    @Inject
    public NotesPersenter(SimpleContact.INoteModel model, SimpleContact.NoteView view) {
        super(model, view);
    }


    /**
     * TextUtils.isEmpty treats both null and "" as no id, which sends the content as an analysis
     * of problemId; address and size are used only in the note branch.
     */
    public void reportNote(String id, String content, String problemId, String address, String size) {

        if (TextUtils.isEmpty(id)) {
            mModel.addAnalysis(problemId, content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (baseBean.success()) {
                                // The integral value from this reply goes to the view together
                                // with the success toast.
                                mView.analysisSuccess(baseBean.getIntegral());
                                LGWToastUtils.showShort(R.string.success_analysis);
                            } else if (baseBean.getStatus() == 99) {
                                onError(new ApiException(baseBean.getStatus(), baseBean.getMessage()));
                            }
                        }
                    });
        } else {
            mModel.reportNote(id, content, problemId, address, size)
                    .compose(RxHttpReponseCompat.<SubjectTypeBean.QuestionBeanX.QuestionBean.Note>compatResult())
                    .subscribe(new ProgressDialogSubcriber<SubjectTypeBean.QuestionBeanX.QuestionBean.Note>(mContext) {
                        @Override
                        public void onNext(SubjectTypeBean.QuestionBeanX.QuestionBean.Note o) {
                            mView.NoteSuccess(o);
                        }
                    });
        }

    }

    /**
     * A null file posts the comment without an image; otherwise the comment is sent only after the
     * upload succeeds.
     */
    public void upComment(final String problemId, final String comment, File file) {
        if (file != null) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("upload", file.getName(), requestFile);
            mModel.upImage(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseBean<String>, ObservableSource<CommentData>>() {
                        @Override
                        public ObservableSource<CommentData> apply(BaseBean<String> stringBaseBean) throws Exception {
                            // A failed upload throws here, so the comment is never posted and the
                            // error reaches the subscriber's onError.
                            if (!stringBaseBean.success()) {
                                throw new ApiException(stringBaseBean.getStatus(), stringBaseBean.getMessage());
                            }
                            // The string returned by the upload becomes the third argument of the
                            // comment request. This branch unwraps the reply with compatOldResult,
                            // while the branch without a file uses compatResult.
                            return mModel.upProblemComment(problemId, comment, stringBaseBean.getData()).compose(RxHttpReponseCompat.<CommentData>compatOldResult());
                        }
                    })
                    .subscribe(new ProgressDialogSubcriber<CommentData>(mContext) {
                        @Override
                        public void onNext(CommentData o) {
                            mView.commentSuccess(o);
                        }
                    });
        } else {
            // An empty string takes the place of the upload result when no file is given.
            mModel.upProblemComment(problemId, comment, "")
                    .compose(RxHttpReponseCompat.<CommentData>compatResult())
                    .subscribe(new ProgressDialogSubcriber<CommentData>(mContext) {
                        @Override
                        public void onNext(CommentData o) {
                            mView.commentSuccess(o);
                        }
                    });
        }


    }
}
