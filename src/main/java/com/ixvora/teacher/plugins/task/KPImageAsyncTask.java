/*
 * Uploads one ImageTaskModel in the background through the Retrofit CommonServiceV2 multipart call
 * and reports to ImageUploadManager's listeners. The session sid, expanded by NetworkManager's
 * getRequestMap, becomes plain form fields. The image file is sent as a progress-reporting part
 * whose byte counts pass through formatProgress as rising whole percentages. On server code "0"
 * the returned file code, URL and name are written back into the task. Completion notifies
 * listeners and calls startNextUpload; cancellation removes the task from the manager's queue.
 */
package com.ixvora.teacher.plugins.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixvora.teacher.api.RetrofitHelper;
import com.ixvora.teacher.api.service.CommonServiceV2;
import com.ixvora.teacher.data.userinfo.ImageTaskModel;
import com.ixvora.teacher.plugins.upload.ImageUploadManager;
import com.drasato.dfub.common.lib.http.progressmanager.body.ProgressRequestBodyV2;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ixleria.lib.net.NetworkManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class KPImageAsyncTask extends CloudAsyncTask<Object[], Long, Integer> {
    private static final String TAG = "KPImageAsyncTask";

    /**
     * Result codes returned by doInBackground and switched on in onPostExecute.
     */
    private static final int UPLOAD_FAILED = 2;
    private static final int UPLOAD_SUCCESS = 3;
    private Context mContext;
    private ImageTaskModel mImageTask;
    private int errorCode = -1;
    private String errorMsg;


    public KPImageAsyncTask(ImageTaskModel mSimpleUploadTask) {
        super();
        this.mImageTask = mSimpleUploadTask;
        mContext = CommonUtil.getAppContext();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        onUploadStart();
    }

    /**
     * Returns the code from uploadImage unchanged; unlike the file task, no status is set on the
     * model here.
     */
    @Override
    protected Integer doInBackground(Object[]... params) {
        int result = uploadImage();
        return result;
    }

    /**
     * On cancellation the task leaves ImageUploadManager's queue; no listener is told and no next
     * upload is started.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        onCancel();

    }

    /**
     * Blocks on the Retrofit call and returns UPLOAD_SUCCESS only for HTTP 200 with a non-null
     * body, code "0" and a present obj. Anything else, including an IOException, returns
     * UPLOAD_FAILED and stores no message on the task.
     */
    private int uploadImage() {
        int result = UPLOAD_FAILED;
        CommonServiceV2 service = RetrofitHelper.getInstance().createService(CommonServiceV2.class);
        List<MultipartBody.Part> parts = new ArrayList<>();
        Map<String, String> configMap = new HashMap<>();
        configMap.put("sid", UserInfoManager.getInstance().getUserInfoDataMode().getSid());
        Map<String, String> data = NetworkManager.getInstance(CommonUtil.getAppContext()).getRequestMap(configMap);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }

        String compressPath = mImageTask.getCompressPath();
        // A null or empty compress path falls back to the original image path, so an image that
        // was never compressed still uploads.
        String upPath = TextUtils.isEmpty(compressPath) ? mImageTask.getImagePath() : compressPath;
        File file = new File(upPath);
        ProgressRequestBodyV2 requestBody = new ProgressRequestBodyV2(MediaType.parse("multipart/form-data"), file, new ProgressRequestBodyV2.OnProgressListener() {
            @Override
            public void onProgress(long currentSize, long totalSize, boolean done) {
                // Raw byte counts are passed on unchanged, so the percent follows the bytes the
                // body has written.
                formatProgress(currentSize, totalSize);
            }
        });
        parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        Call<JSONObject> call = service.uploadFile(parts);
        try {
            Response<JSONObject> response = call.execute();
            if (response.code() == 200) {
                JSONObject jsonObject = response.body();
                if (jsonObject != null) {
                    String code = jsonObject.optString("code");
                    if ("0".equals(code)) {
                        JSONObject fileData = jsonObject.optJSONObject("obj");
                        if (fileData != null) {
                            mImageTask.setCode(fileData.optString("fileCode"));
                            mImageTask.setImageUrl(fileData.optString("fileUrl"));
                            mImageTask.setFileName(fileData.optString("fileName"));
                            result = UPLOAD_SUCCESS;
                            // Reports 100 after a confirmed success; if 100 was already published,
                            // formatProgress drops the repeat.
                            formatProgress(100, 100);
                        }
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Highest percent published so far; it starts at 0, so a first value of 0 is never published.
     */
    private long mPercent;

    /**
     * Rounds half up and snaps 99 or more to 100. Example: 249 of 500 gives 49.8 + 0.5, cast to
     * 50. Only values above the last published one are logged and published.
     */
    private void formatProgress(long uploadSize, long totalSize) {
        long pr = (int) (uploadSize * 100.0 / totalSize + 0.5);
        if (pr >= 99) {
            pr = 100;
        }
        if (mPercent < pr) {
            mPercent = pr;
            Log.d(TAG, "formatProgress() called with: currentSize = [" + (uploadSize) + "], totalSize = [" + totalSize + "]");
            publishProgress(pr);
        }
    }

    /**
     * Turns the Long into an int through its string form and passes it to every ImageUploadManager
     * listener.
     */
    @Override
    protected void onProgressUpdate(Long... values) {
        Log.d(TAG, "onProgressUpdate() called with: progress = [" + values[0] + "]");
        super.onProgressUpdate(values);
        int size = Integer.valueOf("" + values[0]);
        for (ImageUploadManager.UploadStatusListener listener : ImageUploadManager.getInstance(mContext).getUploadStatusListeners()) {
            listener.onProgress(mImageTask, size);
        }
    }

    /**
     * Any other result value informs no listener and starts no next upload.
     */
    @Override
    protected void onPostExecute(Integer result) {
        Log.d(TAG, "onPostExecute() called with: result = [" + result + "]");
        switch (result) {
            case UPLOAD_FAILED:
                onUploadFailed();
                break;
            case UPLOAD_SUCCESS:
                onUploadSuccess();
                break;
        }
    }

    /**
     * Listener calls are posted to the main thread through an empty Observable's completion;
     * startNextUpload runs immediately after, without waiting for them.
     */
    private void onUploadFailed() {
        Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            for (ImageUploadManager.UploadStatusListener listener : ImageUploadManager.getInstance(mContext).getUploadStatusListeners()) {
                listener.onFailed(mImageTask);
            }
        }).subscribe();
        ImageUploadManager.getInstance(mContext).startNextUpload();
    }

    /**
     * Same hand-off as onUploadFailed, calling onSuccess instead.
     */
    private void onUploadSuccess() {
        Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            for (ImageUploadManager.UploadStatusListener listener : ImageUploadManager.getInstance(mContext).getUploadStatusListeners()) {
                listener.onSuccess(mImageTask);
            }
        }).subscribe();
        ImageUploadManager.getInstance(mContext).startNextUpload();
    }

    /**
     * Posts onStart to the main thread; called from onPreExecute before the upload begins.
     */
    private void onUploadStart() {
        Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            for (ImageUploadManager.UploadStatusListener listener : ImageUploadManager.getInstance(mContext).getUploadStatusListeners()) {
                listener.onStart(mImageTask);
            }
        }).subscribe();
    }

    /**
     * Removes this task's model from ImageUploadManager's upload queue.
     */
    private void onCancel() {
        ImageUploadManager.getInstance(CommonUtil.getAppContext()).getUploadQueue().remove(mImageTask);
    }
}
