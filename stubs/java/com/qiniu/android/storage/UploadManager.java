// Stand-in for the Qiniu Android SDK (com.qiniu.android): small working replacement written from the app's calls.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import org.json.JSONObject;

/**
 * Uploads a file or bytes in the background as a multipart POST (fields key, token, file) to the
 * stand-in server's qiniu/upload path, which answers {"key":...,"hash":...}. Progress and the
 * completion are reported on the main thread; the cancellation signal is asked between chunks.
 */
public final class UploadManager {

    private static final int CHUNK = 64 * 1024;

    private final Configuration config;
    private final OkHttpClient client;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(String filePath, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        put(filePath == null ? null : new File(filePath), key, token, completionHandler, options);
    }

    public void put(final File file, final String key, final String token, final UpCompletionHandler completionHandler, UploadOptions options) {
        final UploadOptions opts = options != null ? options : UploadOptions.defaultOptions();
        if (file == null || !file.isFile()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidArgument, "file not found: " + file, null, 0), null);
            return;
        }
        // Each file goes up here as a single multipart POST on a pooled thread. The Qiniu SDK
        // instead switches to a resumable block upload for files above its size threshold.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                upload(key, token, file.getName(), file.length(), new Opener() {
                    @Override
                    public Source open() throws IOException {
                        return Okio.source(file);
                    }
                }, completionHandler, opts);
            }
        });
    }

    public void put(final byte[] data, final String key, final String token, final UpCompletionHandler completionHandler, UploadOptions options) {
        final UploadOptions opts = options != null ? options : UploadOptions.defaultOptions();
        if (data == null) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidArgument, "no data", null, 0), null);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                upload(key, token, key != null ? key : "file", data.length, new Opener() {
                    @Override
                    public Source open() {
                        return new Buffer().write(data);
                    }
                }, completionHandler, opts);
            }
        });
    }

    private interface Opener {
        Source open() throws IOException;
    }

    private void upload(final String key, String token, String fileName, final long length, final Opener opener,
                        UpCompletionHandler completionHandler, final UploadOptions opts) {
        long start = System.currentTimeMillis();
        String host = config.uploadUrl;
        // Only a null or empty token is refused here. The Qiniu SDK also parses the token and
        // fails an unreadable one before sending any request.
        if (token == null || token.isEmpty()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidArgument, "no token", host, 0), null);
            return;
        }
        if (isCancelled(opts)) {
            finish(completionHandler, key, cancelled(host, start), null);
            return;
        }
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(opts.mimeType);
            }

            @Override
            public long contentLength() {
                return length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSource source = Okio.buffer(opener.open());
                try {
                    Buffer buffer = new Buffer();
                    long sent = 0;
                    long n;
                    while ((n = source.read(buffer, CHUNK)) != -1) {
                        if (isCancelled(opts)) {
                            throw new CancelledException();
                        }
                        sink.write(buffer, n);
                        sent += n;
                        progress(opts, key, length == 0 ? 1.0 : (double) sent / length);
                    }
                } finally {
                    source.close();
                }
            }
        };
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        form.addFormDataPart("token", token);
        for (Map.Entry<String, String> e : opts.params.entrySet()) {
            form.addFormDataPart(e.getKey(), e.getValue());
        }
        form.addFormDataPart("file", fileName, fileBody);
        Request request = new Request.Builder().url(host).post(form.build()).build();
        try {
            Response response = client.newCall(request).execute();
            try {
                String body = response.body() != null ? response.body().string() : "";
                JSONObject json = null;
                try {
                    json = new JSONObject(body);
                } catch (Exception ignored) {
                    // not JSON: the status alone tells the outcome
                }
                double took = (System.currentTimeMillis() - start) / 1000.0;
                if (response.code() == 200 && json != null) {
                    finish(completionHandler, json.optString("key", key), new ResponseInfo(200, null, host, took), json);
                } else {
                    String error = json != null && json.has("error") ? json.optString("error") : response.message();
                    if (error == null || error.isEmpty()) {
                        error = "upload failed: HTTP " + response.code();
                    }
                    finish(completionHandler, key, new ResponseInfo(response.code(), error, host, took), json);
                }
            } finally {
                response.close();
            }
        } catch (CancelledException e) {
            finish(completionHandler, key, cancelled(host, start), null);
        } catch (IOException e) {
            if (isCancelled(opts)) {
                finish(completionHandler, key, cancelled(host, start), null);
            } else {
                finish(completionHandler, key, new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e.getMessage()), host,
                        (System.currentTimeMillis() - start) / 1000.0), null);
            }
        }
    }

    private static final class CancelledException extends IOException {
        CancelledException() {
            super("cancelled by user");
        }
    }

    private static boolean isCancelled(UploadOptions opts) {
        return opts.cancellationSignal != null && opts.cancellationSignal.isCancelled();
    }

    private static ResponseInfo cancelled(String host, long start) {
        return new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", host, (System.currentTimeMillis() - start) / 1000.0);
    }

    private void progress(final UploadOptions opts, final String key, final double percent) {
        if (opts.progressHandler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                opts.progressHandler.progress(key, percent);
            }
        });
    }

    private void finish(final UpCompletionHandler handler, final String key, final ResponseInfo info, final JSONObject response) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}
