/*
 * Uploads one VideoTaskModel through a KPClient built for it, running four blocking steps in
 * order: initUGCUpload, cosUploadVideo, cosUploadCover and commitUGCUpload. After each step the
 * client's error code and message are copied into this task, and any code other than 0 stops the
 * sequence with UPLOAD_FAILED. Statuses 11, 12 and 13 are set before the first three steps, and 15
 * with server status PROCESSING after the commit. Only the video step drives progress. The result
 * goes straight to VideoUploadManager's listeners, then startNextUpload is called.
 */
package com.ixvora.teacher.plugins.task;

import android.content.Context;

import com.ixvora.teacher.data.userinfo.VideoTaskModel;
import com.ixvora.teacher.plugins.upload.KPClient;
import com.ixvora.teacher.plugins.upload.VideoUploadManager;
import com.tencent.qcloud.core.network.QCloudProgressListener;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

public class KPVideoAsyncTask extends CloudAsyncTask<Object[], Long, Integer> {

    private static final int UPLOAD_CANCEL = 1;

    private static final int UPLOAD_FAILED = 2;
    private static final int UPLOAD_SUCCESS = 3;
    private Context mContext;
    private VideoTaskModel mSimpleUploadTask;
    private int errorCode = -1;
    private String errorMsg;
    /**
     * Created in the constructor for this task's model and reused for all four steps; its error
     * state is read after each call.
     */
    private KPClient mKPClient;


    public KPVideoAsyncTask(VideoTaskModel mSimpleUploadTask) {
        super();
        this.mSimpleUploadTask = mSimpleUploadTask;
        mContext = CommonUtil.getAppContext();
        mKPClient = new KPClient(mContext, mSimpleUploadTask);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Steps run strictly in sequence. A failure returns at once and leaves the status at the last
     * value set: 11 after a failed init, 12 after a failed video step, and 13 after a failed cover
     * or commit.
     */
    @Override
    protected Integer doInBackground(Object[]... params) {
        mSimpleUploadTask.setStatus(11);
        //注册
        mKPClient.initUGCUpload();
        errorCode = mKPClient.getErrorCode();
        errorMsg = mKPClient.getErrorMsg();
        CommonLog.e("---------init----------" + errorCode + "====" + errorMsg);

        if (errorCode != 0) {
            return UPLOAD_FAILED;
        }
        mSimpleUploadTask.setStatus(12);
        //上传视频
        mKPClient.cosUploadVideo(new QCloudProgressListener() {
            @Override
            public void onProgress(long completed, long total) {
                formatProgress(completed, total);
            }
        });
        errorCode = mKPClient.getErrorCode();
        errorMsg = mKPClient.getErrorMsg();
        CommonLog.e("---------video----------" + errorCode + "====" + errorMsg);
        if (errorCode != 0) {
            return UPLOAD_FAILED;
        }
        mSimpleUploadTask.setStatus(13);
        //上传封面
        mKPClient.cosUploadCover(new QCloudProgressListener() {
            @Override
            public void onProgress(long completed, long total) {

            }
        });
        errorCode = mKPClient.getErrorCode();
        errorMsg = mKPClient.getErrorMsg();
        CommonLog.e("---------cover----------" + errorCode + "====" + errorMsg);
        if (errorCode != 0) {
            return UPLOAD_FAILED;
        }
        //提交任务
        mKPClient.commitUGCUpload();
        errorCode = mKPClient.getErrorCode();
        errorMsg = mKPClient.getErrorMsg();
        CommonLog.e("---------commit----------" + errorCode + "====" + errorMsg);
        if (errorCode != 0) {
            return UPLOAD_FAILED;
        }
        mSimpleUploadTask.setStatus(15);
        mSimpleUploadTask.setSVStatus("PROCESSING");
        return UPLOAD_SUCCESS;
    }

    /**
     * Cancellation does nothing beyond the base class here: the task is not removed from any queue
     * and no listener is told.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    /**
     * Highest percent reached so far; each new value is also copied into the task's progress
     * field.
     */
    private long mPercent;

    /**
     * Rounds half up and caps at 100, rather than snapping from 99 as the other two tasks do.
     * Example: 1 of 3 gives 33.3 + 0.5, cast to 33. A new higher value is stored on the task
     * before it is published, so the model already holds it when listeners run.
     */
    private void formatProgress(long completed, long total) {
        long pr = (int) (completed * 100.0 / total + 0.5);
        if (pr >= 100) {
            pr = 100;
        }
        if (mPercent < pr) {
            mPercent = pr;
            mSimpleUploadTask.setProgress((int) mPercent);
            publishProgress(pr);
        }
    }

    /**
     * Listeners get the percent, converted to int through its string form, before the base class's
     * hook is called.
     */
    @Override
    protected void onProgressUpdate(Long... values) {
        int size = Integer.valueOf("" + values[0]);
        for (VideoUploadManager.UploadStatusListener listener : VideoUploadManager.getInstance(mContext).getUploadStatusListeners()) {
            listener.onProgress(mSimpleUploadTask, size);
        }
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Integer result) {
        switch (result) {
            case UPLOAD_FAILED:
                onFailed();
                break;
            case UPLOAD_SUCCESS:
                onSuccess();
                break;
        }
    }

    /**
     * Unlike the other two tasks, listeners are called directly with no main-thread hand-off, and
     * the next upload starts only after they return.
     */
    private void onFailed() {
        for (VideoUploadManager.UploadStatusListener listener : VideoUploadManager.getInstance(mContext).getUploadStatusListeners()) {
            listener.onFailed(mSimpleUploadTask);
        }
        VideoUploadManager.getInstance(mContext).startNextUpload();

    }

    /**
     * Same order as onFailed: every listener's onSuccess runs first, then startNextUpload.
     */
    private void onSuccess() {
        for (VideoUploadManager.UploadStatusListener listener : VideoUploadManager.getInstance(mContext).getUploadStatusListeners()) {
            listener.onSuccess(mSimpleUploadTask);
        }
        VideoUploadManager.getInstance(mContext).startNextUpload();

    }

}
