/*
 * Wraps a ResponseBody so that every read of its source counts bytes and posts an update to the
 * handler's thread, where the one shared ProgressInfo is updated and handed to each listener. The
 * counting source is built lazily, once, in source(). A read error goes to each listener's onError
 * on the reading thread and is then rethrown. Once an update has marked the transfer finished,
 * later reads post nothing and any update still queued is dropped, so listeners see the finish
 * once.
 */
package com.drasato.dfub.common.lib.http.progressmanager.body;

import android.os.Handler;

import com.drasato.dfub.common.lib.http.progressmanager.ProgressListener;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a response body and reports to the listeners, on the given handler's thread, how much of
 * it has been read.
 */
public class ProgressResponseBody extends ResponseBody {

    private final Handler mHandler;
    private final ResponseBody mDelegate;
    private final ProgressListener[] mListeners;
    private final ProgressInfo mProgressInfo;
    private BufferedSource mBufferedSource;

    public ProgressResponseBody(Handler handler, ResponseBody responseBody, List<ProgressListener> listeners) {
        this.mHandler = handler;
        this.mDelegate = responseBody;
        // The array is a new copy, so later changes to the caller's list do not change who is
        // told.
        this.mListeners = listeners.toArray(new ProgressListener[0]);
        // Creation time in milliseconds serves as the id given to onError and carried by
        // ProgressInfo.
        this.mProgressInfo = new ProgressInfo(System.currentTimeMillis());
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once so every caller reads through the same counting wrapper and the same byte
        // total.
        if (mBufferedSource == null) {
            mBufferedSource = Okio.buffer(source(mDelegate.source()));
        }
        return mBufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Running total for this wrapper, changed only on the reading thread.
            private long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead;
                try {
                    bytesRead = super.read(sink, byteCount);
                } catch (IOException e) {
                    for (ProgressListener listener : mListeners) {
                        listener.onError(mProgressInfo.getId(), e);
                    }
                    throw e;
                }
                // -1 marks end of stream and must not be added.
                if (bytesRead != -1) {
                    totalBytesRead += bytesRead;
                }
                final long current = totalBytesRead;
                // Finished at end of stream or when the count reaches the declared length; with
                // length 1000, reads of 600 then 400 give finish on the second read, while a
                // length of -1 finishes only at end of stream.
                final boolean finish = bytesRead == -1 || current == contentLength();
                // This reads the flag set on the handler thread, skipping the post once an earlier
                // update has been delivered as finished.
                if (mProgressInfo.isFinish()) {
                    return bytesRead;
                }
                mHandler.post(() -> {
                    // Checked again here because several updates can be queued before the finished
                    // one runs; in the example above, the later -1 read also posts a finish, and
                    // this drops it.
                    if (mProgressInfo.isFinish()) {
                        return;
                    }
                    // Every listener gets the same ProgressInfo object, changed in place on each
                    // update.
                    mProgressInfo.setContentLength(contentLength());
                    mProgressInfo.setCurrentBytes(current);
                    mProgressInfo.setFinish(finish);
                    for (ProgressListener listener : mListeners) {
                        listener.onProgress(mProgressInfo);
                    }
                });
                return bytesRead;
            }
        };
    }
}
