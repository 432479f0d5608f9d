package com.rentarex.www.gre.dragger.module;

import android.app.Application;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.LocalServerInterceptor;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.common.http.ParamsInterceptor;
import com.rentarex.www.gre.common.http.RetrofitProvider;
import com.rentarex.www.gre.common.rx.RxErrorHandler;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .cookieJar(RetrofitProvider.cookieJar)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new LocalServerInterceptor())
                .addNetworkInterceptor(new ParamsInterceptor(MyApplication.getInstance()))
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(NetworkUrl.PICTUREBASEURL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    public RxErrorHandler provideErrorHandlder(Application application) {
        return new RxErrorHandler(application);
    }
}
