/*
 * Holds the shared result codes, 0 for success and 404 for error, and a success and a failure
 * message for each of four upload stages.
 */
package com.ixvora.teacher.plugins.upload.task;

public class ErrorMessage {

    public static final int SUCCESS = 0;
    public static final int ERROR = 404;

    /**
     * Each stage has one success text and one failure text; the UGC and commit pairs keep the
     * stage name in Latin letters.
     */
    public static final String INIT_UGC_SUCCESS = "ApplyUploadUGC成功";
    public static final String INIT_UGC_ERROR = "ApplyUploadUGC出错";

    public static final String UPLOAD_COVER_SUCCESS = "封面上传成功";
    public static final String UPLOAD_COVER_ERROR = "封面上传失败";

    public static final String UPLOAD_VIDEO_SUCCESS = "视频上传成功";
    public static final String UPLOAD_VIDEO_ERROR = "视频上传失败";

    public static final String INIT_COMMIT_SUCCESS = "CommitUploadUGC成功";
    public static final String INIT_COMMIT_ERROR = "CommitUploadUGC出错";

}
