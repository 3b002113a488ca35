/*
 * Builds and caches one Retrofit instance and creates API services from it. The Retrofit uses Gson
 * conversion, RxJava2 call adapters and an OkHttp client that adds an Authorization header.
 * Changing the base URL drops the cache, so the next getRetrofit call builds a new instance.
 */
package com.landaria.core.net;

import com.landaria.app.Content;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *  网络请求管理类
 */
public class NetManager {

    public static final int CONNECT_TIMEOUT = 10;
    public static final int READ_TIMEOUT = 10;

    private String mBaseUrl;
    private Retrofit mRetrofit;

    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily and
     * only once.
     */
    private static class Singleton {
        private static final NetManager netManager = new NetManager();
    }

    public static NetManager getInstance() {
        return Singleton.netManager;
    }

    private NetManager() {
    }


    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        // Without this reset, getRetrofit would keep returning a client bound to the old URL.
        mRetrofit = null;
    }

    private <T> T createAPIService(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * Because setBaseUrl clears the cache, each call builds a fresh Retrofit and client, even for
     * an unchanged URL.
     */
    public <T> T createAPIService(String baseUrl, Class<T> clazz) {
        setBaseUrl(baseUrl);
        return getRetrofit().create(clazz);
    }

    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = createRetrofit();
        }
        return mRetrofit;
    }

    private Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(createClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

        addLoggingInterceptor(builder);
        addTokenInterceptor(builder);
        return builder.build();
    }

    public void addTokenInterceptor(OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            // The lambda runs for each request, so the token is read at send time, not when the
            // client is built.
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("Authorization", Content.token)
                    .build();
            return chain.proceed(request);
        });
    }

    public void addLoggingInterceptor(OkHttpClient.Builder builder){
    }
}
