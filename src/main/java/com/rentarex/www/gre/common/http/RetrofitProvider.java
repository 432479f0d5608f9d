/*
 * Builds the Retrofit used for API calls on top of one OkHttpClient that is created lazily.
 * getInstance1 asks getClient for the client, which is made on the first call and reused
 * afterwards. It then builds a Retrofit on PICTUREBASEURL with Gson conversion and RxJava2 call
 * adaptation. Cookies, timeouts, TLS and both interceptors live on that client, so every returned
 * Retrofit shares them.
 */
package com.rentarex.www.gre.common.http;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.rentarex.www.gre.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    private static RetrofitProvider retrofitProvider = new RetrofitProvider();
    /**
     * Keeps cookies in memory and in SharedPreferences, so they survive app restarts. The jar is
     * built when this class loads, so MyApplication.getInstance() must already return the
     * application by then.
     */
    public static PersistentCookieJar cookieJar=new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(MyApplication.getInstance()));
    private Retrofit retrofit;
    private OkHttpClient client;

    private RetrofitProvider() {

    }

    public static Retrofit getInstance1() {
        OkHttpClient client = getClient();
            // Each call builds a new Retrofit and stores it in the singleton, but the client
            // underneath is the same one each time.
            retrofitProvider.retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkUrl.PICTUREBASEURL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        return retrofitProvider.retrofit;
    }

    private static OkHttpClient getClient() {
        if (retrofitProvider.client != null) {
            return retrofitProvider.client;
        } else {
            // addInterceptor runs once per call, before redirects and retries.
            // addNetworkInterceptor runs for each request actually sent over the network,
            // redirected ones included. Connect and read each time out after 20 seconds.
            retrofitProvider.client = new OkHttpClient.Builder()
                    .cookieJar(cookieJar)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .sslSocketFactory(SSLSocketFactoryUtils.createSSLSocketFactory(), SSLSocketFactoryUtils.createTrustManager())
                    .addInterceptor(new LocalServerInterceptor())
                    .addNetworkInterceptor(new ParamsInterceptor(MyApplication.getInstance()))
                    .build();
            return retrofitProvider.client;
        }
    }
}
