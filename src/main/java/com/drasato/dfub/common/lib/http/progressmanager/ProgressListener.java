package com.drasato.dfub.common.lib.http.progressmanager;

import com.drasato.dfub.common.lib.http.progressmanager.body.ProgressInfo;

/**
 * Receives the progress of a download registered with ProgressManager under its URL.
 * onProgress arrives on the main thread; onError may arrive on any thread.
 */
public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
