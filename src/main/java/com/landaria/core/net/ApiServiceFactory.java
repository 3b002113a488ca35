package com.landaria.core.net;

import com.google.gson.Gson;
import com.landaria.core.net.token.TokenInterceptor;

import net.synovel.gson.GsonConverterFactory2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit services of the repositories, with NetManager's timeouts and the
 * TokenInterceptor's headers. A service made from a built Builder takes String results
 * (GsonConverterFactory2 with the string converter on); timeout(0) removes the time limit.
 */
public class ApiServiceFactory {

    private final Map<String, Retrofit> mRetrofits = new HashMap<>();

    private static class Singleton {
        private static final ApiServiceFactory factory = new ApiServiceFactory();
    }

    public static ApiServiceFactory getInstance() {
        return Singleton.factory;
    }

    private ApiServiceFactory() {
    }

    public static ServiceBuilder builder() {
        return new ServiceBuilder();
    }

    public static ServiceBuilder newBuilder() {
        return new ServiceBuilder();
    }

    public <T> T create(String baseUrl, Class<T> service) {
        return create(builder().baseUrl(baseUrl), service);
    }

    public <T> T create(Builder builder, Class<T> service) {
        return getRetrofit(builder).create(service);
    }

    public <T> T createService(String baseUrl, Class<T> service) {
        return create(baseUrl, service);
    }

    public <T> T createService(Builder builder, Class<T> service) {
        return create(builder, service);
    }

    /**
     * Parses an error body into the given type; null when it can't be read.
     */
    public Object parseBody(Class<?> type, ResponseBody body) {
        if (body == null) return null;
        try {
            return new Gson().fromJson(body.charStream(), type);
        } catch (Exception e) {
            return null;
        }
    }

    private synchronized Retrofit getRetrofit(Builder builder) {
        String key = builder.baseUrl + "|" + builder.timeout + "|" + builder.stringResult;
        Retrofit retrofit = mRetrofits.get(key);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(builder.baseUrl)
                    .client(createClient(builder.timeout))
                    .addConverterFactory(GsonConverterFactory2.create(builder.stringResult))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofits.put(key, retrofit);
        }
        return retrofit;
    }

    private OkHttpClient createClient(long timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connect = timeout < 0 ? NetManager.CONNECT_TIMEOUT : timeout;
        long read = timeout < 0 ? NetManager.READ_TIMEOUT : timeout;
        builder.connectTimeout(connect, TimeUnit.SECONDS);
        builder.readTimeout(read, TimeUnit.SECONDS);
        builder.writeTimeout(read, TimeUnit.SECONDS);
        NetManager.getInstance().addLoggingInterceptor(builder);
        // common headers, the stored token (none for token/login and token/refresh), its refresh
        // on a 401 and the return to login, as HttpService's clients have them
        builder.addInterceptor(new TokenInterceptor());
        return builder.build();
    }

    /**
     * Service settings: base URL, timeout in seconds (-1 default, 0 none), String results.
     */
    public static class Builder {
        String baseUrl;
        long timeout = -1;
        boolean stringResult;

        public ServiceBuilder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return (ServiceBuilder) this;
        }

        public ServiceBuilder setBaseUrl(String baseUrl) {
            return baseUrl(baseUrl);
        }

        public ServiceBuilder timeout(long timeout) {
            this.timeout = timeout;
            return (ServiceBuilder) this;
        }

        public ServiceBuilder build() {
            this.stringResult = true;
            return (ServiceBuilder) this;
        }

        public <T> T create(String baseUrl, Class<T> service) {
            baseUrl(baseUrl);
            return getInstance().create(this, service);
        }
    }

    public static class ServiceBuilder extends Builder {
    }
}
