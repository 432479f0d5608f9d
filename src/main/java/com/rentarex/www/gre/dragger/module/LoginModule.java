/*
 * Dagger module for the login screen that returns the LoginView passed in at construction and
 * builds a LoginModel from the injected ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.LoginModel;
import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginContact.LoginView mView;

    public LoginModule(LoginContact.LoginView view) {
        this.mView=view;
    }

    @Provides
    public LoginContact.LoginView provideView() {
        return mView;
    }

    /**
     * Each call yields a new LoginModel.
     */
    @Provides
    public LoginContact.ILoginModel privodeModel(ApiService mApi) {
        return new LoginModel(mApi);
    }
}
