package com.ixvora.teacher.plugins.task;

import android.os.AsyncTask;

/**
 * Base of the upload tasks (files, images, videos). Each upload runs as one AsyncTask: the work
 * happens in doInBackground, progress goes to the upload managers' listeners on the main thread.
 * execute() runs the tasks one after another, which matches the upload queues, where each
 * finished task starts the next one.
 */
public abstract class CloudAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public CloudAsyncTask() {
        super();
    }
}
