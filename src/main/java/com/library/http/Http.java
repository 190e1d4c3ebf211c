/*
 * Builds one Retrofit instance. Its OkHttp client adds a token header from the static sessionId to
 * each request, Gson converts the JSON, and callbacks are posted to the main thread. The
 * constructor also stores the base url in a static field. createApi returns service proxies bound
 * to this instance.
 */
package com.library.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端。MyApplication 在任何 Api 被用到之前设置 {@link #http}。
 * 每个请求都带请求头 token: sessionId（已登录时）。
 */
public class Http {
    public static Http http;
    /** 以 "/" 结尾 */
    public static String baseUrl;
    /**
     * Read on every request, so setting or clearing it affects the next call without rebuilding
     * the client. While it is null, no token header is sent.
     */
    public static String sessionId;

    private final Retrofit mRetrofit;

    public Http(String url) {
        baseUrl = url;
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (sessionId != null) {
                    // header replaces any token header the call already carries rather than adding
                    // a second one.
                    request = request.newBuilder().header("token", sessionId).build();
                }
                return chain.proceed(request);
            }
        }).build();
        // Retrofit rejects a base url whose path does not end in "/".
        mRetrofit = new Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() { // 回调在主线程，与 Android 上的默认一致
                    private final Handler mHandler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        mHandler.post(command);
                    }
                }).build();
    }

    /**
     * Each call makes a new proxy, and all of them share this client and its interceptor.
     */
    public <T> T createApi(Class<T> service) {
        return mRetrofit.create(service);
    }
}
