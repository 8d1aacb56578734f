// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml.model.object;

import java.util.Set;

/**
 * A request about one object (bucket + cosPath). The signature duration is kept; the stand-in
 * server needs no signature.
 */
public abstract class ObjectRequest {

    private final String bucket;
    private final String cosPath;
    private long signDuration;

    protected ObjectRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    public void setSign(long signDuration, Set<String> parameters, Set<String> headers) {
        this.signDuration = signDuration;
    }

}
