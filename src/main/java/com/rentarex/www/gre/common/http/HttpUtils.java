/*
 * All three methods create an ApiService from RetrofitProvider.getInstance1(), so they return
 * equivalent services with the same base URL and client.
 */
package com.rentarex.www.gre.common.http;

public class HttpUtils {
    public static ApiService getRestApi() {
        return RetrofitProvider.getInstance1().create(ApiService.class);
    }
    public static ApiService getNewRestApi(){
        return RetrofitProvider.getInstance1().create(ApiService.class);
    }
    public static ApiService getTestRestApi(){
        return RetrofitProvider.getInstance1().create(ApiService.class);
    }
}
