// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml.exception;

/**
 * A failure on this side: a missing source file, a broken connection, a cancelled upload.
 */
public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message) {
        super(message);
    }

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
