// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml.model.object;

/**
 * Opens a multipart upload of cosPath in bucket.
 */
public class InitMultipartUploadRequest extends ObjectRequest {

    public InitMultipartUploadRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }
}
