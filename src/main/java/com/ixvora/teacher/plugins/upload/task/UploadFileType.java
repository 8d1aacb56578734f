/*
 * String tags that mark an upload as a video or an image.
 */
package com.ixvora.teacher.plugins.upload.task;

public class UploadFileType {
    public static final String VIDEO = "VIDEO";//上传视频
    public static final String IMAGE = "IMAGE";//上传图片
}
