package com.drasato.dfub.common.lib.http.error;

import com.google.gson.JsonParseException;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.http.error.exception.ErrorCodeException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Observer for API calls. A value goes to callBackSuccess; any failure goes to callBackError with
 * a code and a message: the server's own for ErrorCodeException, the HTTP status for an HTTP
 * error, and one of the negative codes below for network and parse failures. The handler may be
 * null.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_TIMEOUT = -2;
    public static final int ERROR_PARSE = -3;
    public static final int ERROR_UNKNOWN = -4;

    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        callBackSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (mHandler != null) {
            mHandler.handleError(e);
        }
        if (e instanceof ErrorCodeException) {
            callBackError(((ErrorCodeException) e).getCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            callBackError(((HttpException) e).code(), "服务器异常，请稍后重试");
        } else if (e instanceof SocketTimeoutException) {
            callBackError(ERROR_TIMEOUT, "网络连接超时，请检查网络");
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            callBackError(ERROR_NETWORK, "网络不可用，请检查网络");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            callBackError(ERROR_PARSE, "数据解析错误");
        } else if (e instanceof IOException) {
            callBackError(ERROR_NETWORK, "网络异常，请稍后重试");
        } else {
            callBackError(ERROR_UNKNOWN, "未知错误");
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void callBackSuccess(T t);

    public abstract void callBackError(int errCode, String errMsg);
}
