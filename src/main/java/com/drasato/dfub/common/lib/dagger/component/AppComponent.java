package com.drasato.dfub.common.lib.dagger.component;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import okhttp3.OkHttpClient;

/**
 * App-wide objects that every screen component depends on. One instance lives in the
 * Application; AppComponentBuilder makes it.
 */
public interface AppComponent {

    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    AppManager appManager();
}
