/*
 * Collects the status values shared by the upload tasks. It holds string states running from
 * waiting through uploading and transcoding to success or failure, numeric codes for image uploads
 * (30 to 32) and file uploads (40 to 42), and the staged upload steps (11 to 16). It also holds a
 * message for exceeding the retry limit. The class itself has no instance fields.
 */
package com.ixvora.teacher.plugins.upload.task;

import java.io.Serializable;

public class TaskStatus implements Cloneable, Serializable {

    public static final String SV_WAITING = "WAITING";//等待上传
    public static final String SV_UPLOADING = "UPLOADING";//正在上传
    public static final String SV_PROCESSING = "PROCESSING";//上传完成，正在转码
    public static final String SV_SUCCESS = "SUCCESS";//上传成功
    public static final String SV_FAILED = "FAILED";//上传失败

    public static final int IMAGE_UPLOAD_UPLOADING = 30;//图片上传中
    public static final int IMAGE_UPLOAD_SUCCESS = 31;//图片上传成功
    public static final int IMAGE_UPLOAD_ERROR = 32;//图片上传失败

    /**
     * 文件上传
     */
    public static final int FILE_UPLOAD_UPLOADING = 40;//上传中
    public static final int FILE_UPLOAD_SUCCESS = 41;//上传成功
    public static final int FILE_UPLOAD_ERROR = 42;//上传失败

    /**
     * The step codes rise in the order the names list them: init, video, cover, commit and finish,
     * with 16 as the error code.
     */
    public static final int TASK_UPLOAD_INIT = 11;
    public static final int TASK_UPLOAD_VIDEO = 12;
    public static final int TASK_UPLOAD_COVER = 13;
    public static final int TASK_UPLOAD_COMMIT = 14;
    public static final int TASK_UPLOAD_FINISH = 15;
    public static final int TASK_UPLOAD_ERROR = 16;

    public static final String RETRY_MAX_COUNT_ERROR = "超过重试次数";

}
