package com.rentarex.www.gre.common.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * With the system property gre.server set (e.g. http://127.0.0.1:8080), sends every request to that
 * server as gre.server/original-host/original-path?query, so one local server can answer all hosts.
 * Unset, requests go out unchanged.
 */
public class LocalServerInterceptor implements Interceptor {

    public static final String SERVER_PROPERTY = "gre.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        HttpUrl.Builder local = HttpUrl.get(server).newBuilder().addPathSegment(url.host());
        for (String segment : url.encodedPathSegments()) {
            local.addEncodedPathSegment(segment);
        }
        local.encodedQuery(url.encodedQuery());
        return chain.proceed(request.newBuilder().url(local.build()).build());
    }
}
