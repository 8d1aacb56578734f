package com.drasato.dfub.common.lib.http.error.exception;

/**
 * Thrown by the response converter when the reply envelope reports a failure. It carries the
 * server's code and message to ErrorHandleSubscriber.callBackError.
 */
public class ErrorCodeException extends RuntimeException {

    private final int code;

    public ErrorCodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
