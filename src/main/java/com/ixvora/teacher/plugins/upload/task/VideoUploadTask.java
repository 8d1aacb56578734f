package com.ixvora.teacher.plugins.upload.task;

import com.ixvora.teacher.data.userinfo.VideoTaskModel;
import com.ixvora.teacher.plugins.task.KPVideoAsyncTask;

public class VideoUploadTask extends VideoTaskModel {

    private KPVideoAsyncTask task;

    @Override
    public void startUpload() {
        // Each call builds and starts a new task and replaces the previous reference.
        task = new KPVideoAsyncTask(this);
        task.execute();
    }

    @Override
    public void cancelTask() {
        // As in VideoUploadTaskV2: the base cancel runs first, and the running task is cancelled
        // only if startUpload has already created one.
        super.cancelTask();
        if (task != null) {
            task.cancel(true);
        }
    }
}
