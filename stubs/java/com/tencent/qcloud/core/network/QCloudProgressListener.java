// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.qcloud.core.network;

/**
 * Hears how many bytes of an upload have been sent out of the total.
 */
public interface QCloudProgressListener {
    void onProgress(long complete, long target);
}
