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
}
