// Stand-in for the Qiniu Android SDK (com.qiniu.android): small working replacement written from the app's calls.
package com.qiniu.android.storage;

/**
 * Hears upload progress as a fraction from 0 to 1, on the main thread.
 */
public interface UpProgressHandler {
    void progress(String key, double percent);
}
