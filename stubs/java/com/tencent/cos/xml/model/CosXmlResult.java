// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml.model;

/**
 * What the storage server answered to a finished upload.
 */
public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
    public String body;

    @Override
    public String toString() {
        return "CosXmlResult{httpCode=" + httpCode + ", httpMessage=" + httpMessage + ", accessUrl=" + accessUrl
                + ", body=" + body + "}";
    }
}
