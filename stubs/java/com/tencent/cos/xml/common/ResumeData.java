// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml.common;

/**
 * What a multipart upload needs to be resumed: where it goes, what it reads and its upload id.
 */
public class ResumeData {
    public String bucket;
    public String cosPath;
    public String srcPath;
    public long sliceSize;
    public String uploadId;
}
