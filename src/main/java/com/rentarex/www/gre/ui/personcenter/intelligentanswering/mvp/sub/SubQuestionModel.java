/*
 * Data side of the sub-question screen. On subscription, choosePic asks for camera and storage
 * permissions. If they are granted, it opens a multi-select picker with the camera enabled and
 * forwards each picked list to the subscriber. sendTxt turns the question parameter into a map and
 * posts it through ApiService. SubQuestionPresenterNew subscribes to both.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.answer.SubRoomQuestionParam;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.MapUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SubQuestionModel implements SubQuestionConstruct.Presenter {

    private ApiService mApiService;

    public SubQuestionModel(ApiService apiService){
        mApiService = apiService;
    }

    /**
     * context must be an Activity, because chopic casts it to start the picker.
     */
    @Override
    public Observable<List<ImageItem>> choosePic(final Context context,final RxPermissions rxPermissions, final int minPic, final int maxPic) {
        return Observable.create(new ObservableOnSubscribe<List<ImageItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ImageItem>> emitter) throws Exception {
                // The permission request runs only once the returned Observable is subscribed. If
                // permission is refused, a short toast is shown and nothing is emitted.
                rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override public void accept(Boolean value) throws Exception {

                                if (value) {
                                    chopic(context,emitter,minPic,maxPic);
                                }else {
                                    LGWToastUtils.showShort("请授予应用权限");
                                }
                            }
                        });
            }
        });
    }

    @Override
    public Observable<BaseBean> sendTxt(SubRoomQuestionParam subParam) {
        // subParam is converted to a map by MapUtils and posted as the request's parameters.
        return mApiService.aiSubmitQuestion("https://question.example/cn/app-api/question-submit", MapUtils.objectToMap(subParam));
    }

    private void chopic(Context context, final ObservableEmitter<List<ImageItem>> emitter, int minPic, int maxPic) {
        // single(false) allows several images, and limit bounds the count between minPic and
        // maxPic. Each list the picker returns goes straight to the outer emitter via onNext.
        RxPicker.of().single(false)
                .camera(true)
                .limit(minPic, maxPic)
                .start((Activity) context)
                .subscribe(new Consumer<List<ImageItem>>() {
                    @Override
                    public void accept(List<ImageItem> images) throws Exception {
                        emitter.onNext(images);
                    }
                });
    }
}
