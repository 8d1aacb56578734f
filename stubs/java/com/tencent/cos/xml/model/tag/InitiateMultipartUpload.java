// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml.model.tag;

/**
 * The multipart upload opened for bucket and key, named by uploadId.
 */
public class InitiateMultipartUpload {
    public String bucket;
    public String key;
    public String uploadId;
}
