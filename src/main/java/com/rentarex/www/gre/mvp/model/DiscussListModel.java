/*
 * Discussion list model for following a user and adding a like. Both requests go to absolute forum
 * URLs, with the value of Account.getUid() added as the last argument.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.DiscussListContact;

import io.reactivex.Observable;

public class DiscussListModel implements DiscussListContact.IDiscussListModel {
    private ApiService mApiService;

    public DiscussListModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable<BaseBean<String>> follow_user(String userId) {
        // The fixed 6 sits between the target userId and the uid and is sent with every follow
        // request.
        return mApiService.follow_user("https://forum.prepsite.example/cn/app-api/follow-user",userId, 6, Account.getUid());
    }

    @Override
    public Observable<BaseBean<String>> add_like(String userId) {
        return mApiService.add_like("https://forum.prepsite.example/cn/app-api/add-like",userId, Account.getUid());
    }
}
