package com.drasato.dfub.common.lib.http.progressmanager;

import android.os.Handler;
import android.os.Looper;

import com.drasato.dfub.common.lib.http.progressmanager.body.ProgressResponseBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Download progress by URL. Listeners are added under the URL before the request starts; the
 * interceptor that with(builder) installs on the shared OkHttpClient wraps each matching response
 * so that reading it reports progress on the main thread.
 */
public final class ProgressManager {

    private static volatile ProgressManager instance;

    private final Map<String, List<ProgressListener>> mResponseListeners = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (instance == null) {
            synchronized (ProgressManager.class) {
                if (instance == null) {
                    instance = new ProgressManager();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the progress interceptor to the builder of the app's OkHttpClient, after the
     * interceptors already added, so it sees the URL the caller asked for.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            return wrapResponseBody(request.url().toString(), chain.proceed(request));
        });
    }

    public void addResponseListener(String url, ProgressListener listener) {
        synchronized (mResponseListeners) {
            List<ProgressListener> listeners = mResponseListeners.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                mResponseListeners.put(url, listeners);
            }
            listeners.add(listener);
        }
    }

    public void removeListeners(String url) {
        synchronized (mResponseListeners) {
            mResponseListeners.remove(url);
        }
    }

    /**
     * Tells every listener of the URL that its transfer failed, on the calling thread.
     */
    public void notifyOnErorr(String url, Exception e) {
        List<ProgressListener> listeners;
        synchronized (mResponseListeners) {
            List<ProgressListener> registered = mResponseListeners.get(url);
            if (registered == null) {
                return;
            }
            listeners = new ArrayList<>(registered);
        }
        for (ProgressListener listener : listeners) {
            listener.onError(-1, e);
        }
    }

    private Response wrapResponseBody(String key, Response response) {
        if (response == null || response.body() == null) {
            return response;
        }
        List<ProgressListener> listeners;
        synchronized (mResponseListeners) {
            List<ProgressListener> registered = mResponseListeners.get(key);
            if (registered == null || registered.isEmpty()) {
                return response;
            }
            listeners = new ArrayList<>(registered);
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(mHandler, response.body(), listeners))
                .build();
    }
}
