/*
 * Builds one HomeApi on first use and shares it afterwards. The HomeApi runs over an OkHttp client
 * with fixed timeouts, Gson conversion and RxJava2 Flowable return types. getJsonRequestBody wraps
 * JSON text as the @Body that every HomeApi call takes.
 */
package com.example.zqyears_java.network;

import com.example.zqyears_java.model.api.HomeApi;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetUtil {
    private static final String BASE_URL = "https://api.app-service.example/";
    private static HomeApi homeApi;

    /**
     * synchronized makes concurrent first calls build only one client and one Retrofit. Later
     * calls return the cached HomeApi.
     */
    public static synchronized HomeApi getHomeApi() {
        if (homeApi == null) {
            // Each connection attempt may take up to 10 seconds. Each read and each write may then
            // wait up to 20 seconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
            homeApi = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
                    .create(HomeApi.class);
        }
        return homeApi;
    }

    public static RequestBody getJsonRequestBody(String json) {
        // The media type has no charset, so OkHttp encodes the string as UTF-8 and adds that
        // charset to the header.
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
