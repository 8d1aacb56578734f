/*
 * Streams a file as an OkHttp request body in chunks, writing and flushing each chunk before
 * telling the optional listener the running byte count, the file length and whether the two match.
 * The file length is read both for the body's declared length and as the listener's total.
 */
package com.drasato.dfub.common.lib.http.progressmanager.body;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Request body that streams a file and reports, on the writing thread, how many bytes have been
 * sent after each chunk.
 */
public class ProgressRequestBodyV2 extends RequestBody {

    /**
     * Upper bound per read, since a read may return fewer bytes; each chunk brings one flush and
     * one listener call, so a 1048576-byte file gives about 512 calls.
     */
    private static final int SEGMENT_SIZE = 2048;

    private final MediaType mContentType;
    private final File mFile;
    private final OnProgressListener mListener;

    public ProgressRequestBodyV2(MediaType contentType, File file, OnProgressListener listener) {
        this.mContentType = contentType;
        this.mFile = file;
        this.mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mContentType;
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        Source source = null;
        try {
            source = Okio.source(mFile);
            Buffer buffer = new Buffer();
            long written = 0;
            long read;
            // The read returns -1 at end of file, and sink.write drains the buffer each pass, so
            // the buffer holds at most one chunk.
            while ((read = source.read(buffer, SEGMENT_SIZE)) != -1) {
                sink.write(buffer, read);
                // Flushing each chunk makes a report count bytes passed on from the sink, not
                // bytes still held in its buffer.
                sink.flush();
                written += read;
                if (mListener != null) {
                    // done is true once written equals the length read at the start; an empty file
                    // hits -1 at once, so the listener is never called.
                    mListener.onProgress(written, total, written == total);
                }
            }
        } finally {
            // source stays null only when opening the file threw, leaving nothing to close.
            if (source != null) {
                source.close();
            }
        }
    }

    public interface OnProgressListener {
        void onProgress(long currentSize, long totalSize, boolean done);
    }
}
