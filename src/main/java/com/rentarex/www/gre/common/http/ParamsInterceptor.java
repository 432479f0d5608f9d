/*
 * Wraps each OkHttp call: it reads saved values from shared preferences, rebuilds the request with
 * them and fixed client headers, then stores any cookie the server returns so the next request
 * sends it.
 */
package com.rentarex.www.gre.common.http;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored cookie, token and app info headers to every request and
 * stores any cookie the server sets.
 */
public class ParamsInterceptor implements Interceptor {


    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private Context mContext;


    public ParamsInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // A missing cookie yields an empty string, so the cookie header is still sent, just blank.
        String cookie = SharedPreferencesUtils.getString(mContext, "Cookie", "");

        String token = SharedPreferencesUtils.getToken();

        // header() replaces any cookie already on the request, while addHeader() appends, so a
        // request that already set platform or token sends two values.
        Request requestNew = request.newBuilder()
                .header("cookie", cookie)
                .addHeader("platform", "android")
                .addHeader("token", token)
                .addHeader("app_version", AppUtils.getAppVersionName())
                .addHeader("versionCode", AppUtils.getAppVersionCode() + "")
                .addHeader("program", "2")
                .build();

        Log.e("cookie", "intercept");
        Response response = chain.proceed(requestNew);
        if (!response.headers("Set-Cookie").isEmpty()) {

            for (String res : response.headers("Set-Cookie")) {
                // Every value goes to the same key, so for Set-Cookie headers A and B only B is
                // kept.
                SharedPreferencesUtils.putString(mContext, "Cookie", res);

            }
        }

        return response;


    }


}
