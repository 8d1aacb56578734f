/*
 * Logs each OkHttp call through CommonLog: the request line with bodyOf's rendering of the body,
 * then, after timing chain.proceed, the status, elapsed milliseconds and, for text types, the
 * peeked reply. isText decides which bodies are printed; a failed call is logged as an error and
 * rethrown.
 */
package com.ixvora.teacher.api.converter;

import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request (method, URL, body when it is text) and its reply (status, time, body when it
 * is text). Bodies are copied, so the caller still reads them in full; binary bodies (files,
 * images) are not read here at all.
 */
public class LogInterceptor implements Interceptor {

    /**
     * 65536 bytes: the most of a reply that is peeked, and the request size above which only the
     * length is shown.
     */
    private static final long MAX_LOGGED_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        CommonLog.d("request ==> " + request.method() + " " + request.url() + bodyOf(request.body()));
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            CommonLog.e("request failed <== " + request.url() + " " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        String reply = response.body() != null && isText(response.body().contentType())
                ? response.peekBody(MAX_LOGGED_BODY).string() : "";
        CommonLog.d("response <== " + response.code() + " " + request.url() + " (" + tookMs + "ms) " + reply);
        return response;
    }

    private static String bodyOf(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        MediaType type = body.contentType();
        // contentLength is -1 when unknown, so such a text body is printed whole.
        if (!isText(type) || body.contentLength() > MAX_LOGGED_BODY) {
            return " (" + body.contentLength() + "-byte body)";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // type is non-null here because isText passed; with no charset parameter UTF-8 is used.
        Charset charset = type.charset(Charset.forName("UTF-8"));
        return " " + buffer.readString(charset);
    }

    private static boolean isText(MediaType type) {
        // E.g. application/json and application/x-www-form-urlencoded count as text,
        // multipart/form-data and image/png do not.
        return type != null && ("text".equals(type.type())
                || type.subtype().contains("json") || type.subtype().contains("x-www-form-urlencoded"));
    }
}
