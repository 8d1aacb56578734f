/*
 * Starts a file upload by giving this model to a new KPFileAsyncTask and executing it, and
 * cancelling also cancels that task once it exists.
 */
package com.ixvora.teacher.plugins.upload.task;

import com.ixvora.teacher.data.userinfo.FileTaskModel;
import com.ixvora.teacher.plugins.task.KPFileAsyncTask;

public class FileUploadTask extends FileTaskModel {

    private KPFileAsyncTask mTask;

    @Override
    public void startUpload() {
        // Each call builds a fresh task and replaces the field, so cancelTask reaches only the
        // most recent one.
        mTask = new KPFileAsyncTask(this);
        mTask.execute();
    }

    @Override
    public void cancelTask() {
        super.cancelTask();
        if (mTask != null) {
            mTask.cancel(true);
        }
    }
}
