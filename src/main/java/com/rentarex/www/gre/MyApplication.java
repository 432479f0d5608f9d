package com.rentarex.www.gre;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.rentarex.www.gre.db.Dbmanager;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerAppComponent;
import com.rentarex.www.gre.dragger.module.AppModule;
import com.rentarex.www.gre.dragger.module.HttpModule;

public class MyApplication extends Application {

    private static MyApplication instance;

    private AppComponent mAppComponent;

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication get(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        new Dbmanager(this).init();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
