package com.rentarex.www.gre.dragger.component;

import android.app.Application;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.rx.RxErrorHandler;
import com.rentarex.www.gre.dragger.module.AppModule;
import com.rentarex.www.gre.dragger.module.HttpModule;
import com.rentarex.www.gre.util.share.ShareUtil;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    ApiService getApiService();

    Application getApplication();

    RxErrorHandler getRxErrorHandler();

    void inject(ShareUtil shareUtil);
}
