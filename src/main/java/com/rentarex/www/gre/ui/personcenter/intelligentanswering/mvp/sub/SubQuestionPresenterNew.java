/*
 * Presenter for submitting a question with optional images. choosePic relays non-empty picker
 * results to the view. For images, the first sendPic uploads each one and gathers the server
 * paths; the list overload then wraps them as HTML and prepends them to the question before
 * upload. sendText goes straight to upload. upload shows the result, or the server's message, on
 * the view.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub;

import android.content.Context;
import android.text.TextUtils;

import com.caimuhao.rxpicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.answer.SubRoomQuestionParam;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.util.FileUtil;
import com.rentarex.www.gre.util.HtmlUtil;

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

public class SubQuestionPresenterNew extends BasePresenter<SubQuestionConstruct.Presenter, SubQuestionConstruct.View> {
    @Inject
    public SubQuestionPresenterNew(SubQuestionConstruct.Presenter model, SubQuestionConstruct.View view) {
        super(model, view);
    }


    public void choosePic(Context context, RxPermissions rxPermissions, int minPic, int maxPic) {
        // Null or empty picker results are dropped, so the view is only updated when there is
        // something to show.
        mModel.choosePic(context, rxPermissions, minPic, maxPic).subscribe(new Consumer<List<ImageItem>>() {
            @Override
            public void accept(List<ImageItem> images) throws Exception {
                if(images!=null&&images.size()>0){
                    mView.showPic(images);
                }
            }
        });
    }

    /**
     * 发送图片和文字在一起，图片需要先上传图片，获得图片路径
     */
    public void sendPic(Context context, final List<ImageItem> imgList,final SubRoomQuestionParam subParam) {
        //清除未选择照片的空数据
        for (int i = imgList.size() - 1; i >= 0; i--) {
            // The loop runs backwards so that removing an entry does not shift indices still to be
            // visited: removing index 2 of 4 leaves 0 and 1 in place. This also changes the
            // caller's list.
            if (TextUtils.isEmpty(imgList.get(i).getPath())) {
                imgList.remove(i);
            }
        }
        // Shared by all upload callbacks. Paths are appended in the order responses arrive, not
        // the order of imgList.
        final List<String> subImage = new ArrayList<>();
        for (ImageItem imageItem : imgList) {
            // Each image is compressed first, and the compressed file is sent under the form field
            // name upload.
            File file = new File(FileUtil.compressImage(context, imageItem.getPath()));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("upload", file.getName(), requestFile);
            HttpUtils.getRestApi()
                    .uploadAiImage("https://question.example/cn/app-api/upload-picture", body)
                    .compose(RxHttpReponseCompat.<String>compatOldResult())
                    .subscribe(new ProgressDialogSubcriber<String>(mContext, mView.getSwipeRefreshLayout()) {
                        @Override
                        public void onNext(String path) {
                            subImage.add(path);
                            // Submission fires once the number of returned paths equals the
                            // filtered list size; with three images it runs on the third onNext.
                            // If filtering left the list empty, or an upload never delivers a
                            // path, this point is never reached and nothing is submitted.
                            if (subImage.size() == imgList.size()) {
                                //上传完成
                                mView.dismissLoading();
                                sendPic(subImage, subParam);
                            }
                        }
                    });
        }
    }

    /**
     * 拼接图片标签后提交问题
     */
    public void sendPic(List<String> subImgHtml, SubRoomQuestionParam subParam) {
        //标出问题回复的图片，用<p>标签标明
        StringBuffer bufferImg = new StringBuffer();
        //图片部分
        String desc = "";
        // With null or no paths, desc stays empty and the question becomes just its text wrapped
        // in a paragraph tag.
        if (subImgHtml != null && subImgHtml.size() > 0) {
            for (String img : subImgHtml) {
                // Each server path is prefixed with the site root before being wrapped in an image
                // tag.
                bufferImg.append(HtmlUtil.setImgtag("https://question.example/" + img));
            }
            desc = HtmlUtil.setPtag(bufferImg.toString());
        }
        //图片和文字拼接起来上传到服务器
        subParam.setQuestion(HtmlUtil.setPtag(desc + subParam.getQuestion()));
        upload(subParam);
    }

    /**
     * 发送文字
     */
    public void sendText(SubRoomQuestionParam subParam) {
        // Plain text needs no preprocessing, so the parameter is posted unchanged.
        upload(subParam);
    }

    /**
     * 上传服务器
     */
    public void upload(SubRoomQuestionParam subParam) {
        // The request runs on the IO scheduler and the callback on the main thread, so the view
        // calls below can touch the UI.
        mModel.sendTxt(subParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext, mView.getSwipeRefreshLayout()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A reply that reports failure shows its message through showError instead
                        // of the success result.
                        if (baseBean.success()) {
                            mView.showSendTextResult();
                        } else {
                            mView.showError(baseBean.getMessage());
                        }
                    }
                });
    }
}
