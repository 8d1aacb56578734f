// Stand-in for the Qiniu Android SDK (com.qiniu.android): small working replacement written from the app's calls.
package com.qiniu.android.storage;

/**
 * Asked before and while an upload sends its data; true stops the upload as cancelled.
 */
public interface UpCancellationSignal {
    boolean isCancelled();
}
