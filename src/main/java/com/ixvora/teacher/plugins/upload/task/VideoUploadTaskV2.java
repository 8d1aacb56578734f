/*
 * Runs a video upload through KPVideoAsyncTaskV2: startUpload hands this model to a new task and
 * executes it, and cancelTask stops that task.
 */
package com.ixvora.teacher.plugins.upload.task;

import com.ixvora.teacher.data.userinfo.VideoTaskModel;
import com.ixvora.teacher.plugins.task.KPVideoAsyncTaskV2;

/**
 * 上传（V2版本）
 */
public class VideoUploadTaskV2 extends VideoTaskModel {

    private KPVideoAsyncTaskV2 task;

    @Override
    public void startUpload() {
        // A second call replaces the field, so only the newest task can be cancelled.
        task = new KPVideoAsyncTaskV2(this);
        task.execute();
    }

    @Override
    public void cancelTask() {
        super.cancelTask();
        if (task != null) {
            task.cancel(true);
        }
    }
}
