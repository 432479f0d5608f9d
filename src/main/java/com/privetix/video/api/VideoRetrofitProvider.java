/*
 * Lazily builds one Retrofit instance for the video service and hands it to every caller. The
 * first call to getInstance creates an HTTP client with 30-second read and connect timeouts and an
 * added interceptor, then a Retrofit on that client that parses bodies with Gson and returns
 * RxJava 2 observables.
 */
package com.privetix.video.api;

import com.rentarex.www.gre.common.http.LocalServerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VideoRetrofitProvider {

    static Retrofit instance;

    private VideoRetrofitProvider() {

    }

    public static Retrofit getInstance() {

        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (VideoRetrofitProvider.class) {
                if (instance == null) {
                    instance = VideoRetrofitProvider.SingletonHolder.create();
                }
            }
        }
        return instance;
    }

    private static class SingletonHolder {
        private static Retrofit create() {
            OkHttpClient okHttpClient = new OkHttpClient();
            OkHttpClient.Builder builder = okHttpClient.newBuilder();
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.addInterceptor(new LocalServerInterceptor());
            OkHttpClient client = builder.build();
            return new Retrofit.Builder()
                    .baseUrl("https://video-api.example/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
    }
}
