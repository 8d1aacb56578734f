/*
 * Collects settings through chained setters, and build then wires the network stack in order:
 * client builder, caller interceptors, the progress interceptor, Retrofit, and the repository
 * manager over that Retrofit. The remaining app-wide objects are made once per build and captured
 * by an anonymous AppComponent, so each accessor returns the same instance every time. Calling
 * build twice gives two separate graphs, each with its own client. build fails if baseUrl was
 * never set, since Retrofit rejects a null base URL.
 */
package com.drasato.dfub.common.lib.dagger.component;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.SessionCookieJar;
import com.drasato.dfub.common.lib.http.RepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.http.progressmanager.ProgressManager;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the AppComponent by hand: one OkHttpClient (the given interceptors, then download
 * progress), one Retrofit on the base URL with the RxJava 2 call adapter and the given converter,
 * and one of each of the other app-wide objects.
 */
public final class AppComponentBuilder {

    private final Application mApplication;
    private String mBaseUrl;
    private Converter.Factory mConverterFactory;
    /**
     * Kept in insertion order, and build adds them in that order, so the first one added sees each
     * request first.
     */
    private final List<Interceptor> mInterceptors = new ArrayList<>();

    public AppComponentBuilder(Application application) {
        this.mApplication = application;
    }

    /**
     * Must end with "/".
     */
    public AppComponentBuilder baseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
        return this;
    }

    public AppComponentBuilder converterFactory(Converter.Factory converterFactory) {
        this.mConverterFactory = converterFactory;
        return this;
    }

    public AppComponentBuilder addInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
        return this;
    }

    public AppComponent build() {
        // Each timeout is 10 seconds. SessionCookieJar saves cookies per host in SharedPreferences
        // and sends them back on later requests.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cookieJar(new SessionCookieJar(mApplication));
        for (Interceptor interceptor : mInterceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        // Added after the caller's interceptors, so it sits last before the network. The wrapped
        // response then passes back out through them.
        final OkHttpClient okHttpClient = ProgressManager.getInstance().with(clientBuilder).build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(okHttpClient)
                // Callbacks of enqueued calls come on the main thread, as Retrofit does on Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Without a factory only Retrofit's built-in converters apply, so typed response bodies
        // need one.
        if (mConverterFactory != null) {
            retrofitBuilder.addConverterFactory(mConverterFactory);
        }
        // The repository manager creates services from this Retrofit only when they are first
        // asked for, then caches them.
        final IRepositoryManager repositoryManager = new RepositoryManager(retrofitBuilder.build());
        final RxErrorHandler rxErrorHandler = new RxErrorHandler();
        final ImageLoader imageLoader = new ImageLoader();
        final Gson gson = new Gson();
        final AppManager appManager = new AppManager(mApplication);
        // Copied into a final local so the anonymous class can capture it. Every accessor returns
        // an object fixed here and never builds a new one.
        final Application application = mApplication;
        return new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public OkHttpClient okHttpClient() {
                return okHttpClient;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }
        };
    }
}
