// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml.model.object;

import com.tencent.qcloud.core.network.QCloudProgressListener;

/**
 * Stores the local file srcPath as cosPath in bucket in one request.
 */
public class PutObjectRequest extends ObjectRequest {

    private final String srcPath;
    private QCloudProgressListener progressListener;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        super(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public void setProgressListener(QCloudProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public QCloudProgressListener getProgressListener() {
        return progressListener;
    }
}
