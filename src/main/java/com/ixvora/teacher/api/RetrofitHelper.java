/*
 * Builds one shared Retrofit client for the app's HTTP APIs and hands out service interfaces from
 * it. Each request passes through OkHttp with header and logging interceptors, and the custom
 * converter factory turns response bodies into JSON objects. Callers get the singleton through
 * either getInstance overload and then call createService.
 */
package com.ixvora.teacher.api;

import com.ixvora.teacher.api.converter.JsonConverterFactory;
import com.ixvora.teacher.api.converter.LogInterceptor;
import com.ixvora.teacher.api.converter.RequestHeaderInterceptor;
import com.ixvora.teacher.app.config.TeacherUrlConfiguration;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitHelper {
    /**
     * Default base URL, read once when the class loads; only the no-argument constructor uses it.
     */
    private static String baseUrl = TeacherUrlConfiguration.APP_BASE_URL;

    private static RetrofitHelper instance = null;
    public static RetrofitHelper getInstance() {
        if(instance==null) {
            synchronized (RetrofitHelper.class) {
                if(instance==null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Whichever overload runs first fixes the base URL: once the instance exists, this returns it
     * and ignores the argument.
     */
    public static RetrofitHelper getInstance(String baseUrl) {
        if(instance==null) {
            synchronized (RetrofitHelper.class) {
                if(instance==null) {
                    instance = new RetrofitHelper(baseUrl);
                }
            }
        }
        return instance;
    }

    private Retrofit mRetrofit;

    public RetrofitHelper() {
        // Retries are off, and timeouts are 5 s to connect and 6 s per read or write; the header
        // interceptor is added before the logging one, so the logger receives the request with
        // headers already attached.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(6L,TimeUnit.SECONDS)
                .writeTimeout(6L,TimeUnit.SECONDS)
                .addInterceptor(new RequestHeaderInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(JsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public RetrofitHelper(String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(6L,TimeUnit.SECONDS)
                .writeTimeout(6L,TimeUnit.SECONDS)
                .addInterceptor(new RequestHeaderInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(JsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public <T> T createService(Class<T> tClass) {
        return mRetrofit.create(tClass);
    }
}
