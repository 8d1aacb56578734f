/*
 * Starts an image upload by giving this model to a new KPImageAsyncTask and executing it, and
 * cancelling also cancels that task once it exists.
 */
package com.ixvora.teacher.plugins.upload.task;

import com.ixvora.teacher.data.userinfo.ImageTaskModel;
import com.ixvora.teacher.plugins.task.KPImageAsyncTask;

public class ImageUploadTask extends ImageTaskModel {

    private KPImageAsyncTask mTask;

    @Override
    public void startUpload() {
        // Each call builds a fresh task and replaces the field, so cancelTask reaches only the
        // most recent one.
        mTask = new KPImageAsyncTask(this);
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
