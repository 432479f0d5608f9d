package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.mvp.presenter.contact.PersonaldataContact;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PersonaldataModel implements PersonaldataContact.IPersonaldataModel {
    private ApiService mApiService;

    public PersonaldataModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean> loginOut() {
        return mApiService.loginOut();
    }

    @Override
    public Observable<ResponseBody> phoneInit(String url) {
        return mApiService.phoneInit(url);
    }

    @Override
    public Observable<BaseBean<String>> uploadImage(File headImage) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), headImage);
        MultipartBody.Part part = MultipartBody.Part.createFormData("upload", headImage.getName(), body);
        return mApiService.uploadImage(NetworkUrl.PICTUREBASEURL + NetworkUrl.UPLOADPICTURE, part);
    }

    @Override
    public Observable<BaseBean> changeHeadImage(String attachmentId) {
        return mApiService.changeHeadImage(attachmentId);
    }

    @Override
    public Observable<BaseBean<PersonCenterBean>> getPersonCenter() {
        return mApiService.getPersoncenter();
    }
}
