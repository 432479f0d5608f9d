/*
 * Contract between screen and data layer. View receives picked images and the send result, while
 * Presenter, implemented by SubQuestionModel, exposes image picking and question submission as
 * Observables.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub;

import android.content.Context;

import com.caimuhao.rxpicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.answer.SubRoomQuestionParam;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface SubQuestionConstruct {

    interface View extends BaseView{

        void showPic(List<ImageItem> imgList);

        void showSendTextResult();
    }

    interface Presenter{
        /**
         * i and max become the picker's lower and upper selection limits.
         */
        Observable<List<ImageItem>> choosePic(Context context, RxPermissions rxPermissions, int i, int max);

        Observable<BaseBean> sendTxt(SubRoomQuestionParam subParam);
    }
}
