/*
 * Builds RxJava transformers that subscribe on the io scheduler, resubscribe on failure through
 * ApiRetryFunc, and deliver results on the Android main thread. Two overloads also bind the stream
 * to an IView's lifecycle. The no-argument one does not, so disposal is left to its subscriber.
 */
package com.ixvora.teacher.app.utils;

import com.drasato.dfub.common.lib.base.view.IView;
import com.drasato.dfub.common.lib.http.error.ApiRetryFunc;
import com.drasato.dfub.common.lib.utils.lifecycle.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApiTransformer {
    /**
     * These are the defaults for the two overloads that take no retry arguments.
     */
    public static final int RETRY_COUNT = 3;
    public static final int RETRY_MILLIS = 2000;

    public static <T> ObservableTransformer<T, T> norTransformer(final IView view) {
        // retryWhen comes before observeOn, so each retry resubscribes upstream on the io
        // scheduler and only final results move to the main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .retryWhen(new ApiRetryFunc(RETRY_COUNT, RETRY_MILLIS))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    public static <T> ObservableTransformer<T, T> norTransformer(final IView view, final int retryCount, final int retryMillis) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .retryWhen(new ApiRetryFunc(retryCount, retryMillis))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    public static <T> ObservableTransformer<T, T> norTransformer() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .retryWhen(new ApiRetryFunc(RETRY_COUNT, RETRY_MILLIS))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
