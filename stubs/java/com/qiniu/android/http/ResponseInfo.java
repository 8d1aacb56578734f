// Stand-in for the Qiniu Android SDK (com.qiniu.android): small working replacement written from the app's calls.
package com.qiniu.android.http;

/**
 * Outcome of one upload request: the HTTP status (or a negative code for local failures) and an
 * error text when it failed.
 */
public final class ResponseInfo {

    public static final int Cancelled = -2;
    public static final int NetworkError = -1;
    public static final int InvalidArgument = -4;

    public final int statusCode;
    public final String error;
    public final String host;
    public final double duration;

    public ResponseInfo(int statusCode, String error, String host, double duration) {
        this.statusCode = statusCode;
        this.error = error;
        this.host = host;
        this.duration = duration;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isCancelled() {
        return statusCode == Cancelled;
    }

    @Override
    public String toString() {
        return "{ResponseInfo statusCode:" + statusCode + ", error:" + error + ", host:" + host
                + ", duration:" + duration + "}";
    }
}
