package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.common.http.LocalServerInterceptor;
import com.rentarex.www.gre.common.http.NetworkUrl;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client as RetrofitProvider builds it (LocalServerInterceptor, ParamsInterceptor's token
 * header), for calls whose ApiService methods don't compile yet: the requests in the shape ApiService sends.
 */
class AppClient {

    /** what SharedPreferencesUtils.getToken() answers when logged out */
    String token = "1";

    final OkHttpClient http = new OkHttpClient.Builder()
            .addInterceptor(new LocalServerInterceptor())
            .addNetworkInterceptor(chain -> chain.proceed(chain.request().newBuilder().addHeader("token", token).build()))
            .build();

    /** Retrofit as RetrofitProvider.getInstance1() makes it, for the app's Retrofit interfaces */
    <T> T service(Class<T> type) {
        return new Retrofit.Builder().baseUrl(NetworkUrl.PICTUREBASEURL).client(http)
                .addConverterFactory(GsonConverterFactory.create()).build().create(type);
    }

    /** a @FormUrlEncoded @POST: name, value, name, value … */
    String post(String url, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return send(new Request.Builder().url(url).post(form.build()).build());
    }

    String post(String url, RequestBody body) throws IOException {
        return send(new Request.Builder().url(url).post(body).build());
    }

    /** downloadFileWithDynamicUrlSync */
    String get(String url) throws IOException {
        return send(new Request.Builder().url(url).get().build());
    }

    static <T> BaseBean<T> bean(String json, Type data) {
        return new Gson().fromJson(json, TypeToken.getParameterized(BaseBean.class, data).getType());
    }

    private String send(Request request) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + request.url());
            }
            return response.body().string();
        }
    }
}
