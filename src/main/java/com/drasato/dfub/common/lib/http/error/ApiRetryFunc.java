package com.drasato.dfub.common.lib.http.error;

import com.drasato.dfub.common.lib.utils.log.CommonLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

/**
 * For retryWhen: a failed connection or a timeout is retried after retryDelayMillis, up to
 * maxRetries times per subscription chain. Every other error (server codes included) passes
 * straight through.
 */
public class ApiRetryFunc implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;

    public ApiRetryFunc(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(throwable -> {
            if ((throwable instanceof ConnectException || throwable instanceof SocketTimeoutException)
                    && ++retryCount <= maxRetries) {
                CommonLog.d("retry " + retryCount + " after " + retryDelayMillis + " ms: " + throwable);
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
