/*
 * Uploads one FileTaskModel in the background and reports the outcome to FileUploadManager's
 * listeners. IMAGE tasks go through the Retrofit CommonServiceV2 multipart call. Every other type
 * is posted with OkHttp as a multipart form with a RANGE header, using a client that onPreExecute
 * builds only for VIDEO. Both paths write server-returned codes and URLs back into the task, set a
 * numeric status on it, and feed byte counts into formatProgress, which publishes whole
 * percentages that only rise. When the work ends, listeners are notified and startNextUpload is
 * called, so each finished task advances the manager's queue; cancellation instead removes the
 * task from that queue.
 */
package com.ixvora.teacher.plugins.task;

import android.content.Context;

import com.ixvora.teacher.api.RetrofitHelper;
import com.ixvora.teacher.api.service.CommonServiceV2;
import com.ixvora.teacher.app.config.TeacherUrlConfiguration;
import com.ixvora.teacher.data.userinfo.FileTaskModel;
import com.ixvora.teacher.plugins.upload.FileUploadManager;
import com.drasato.dfub.common.lib.http.progressmanager.body.ProgressRequestBodyV2;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.ixleria.lib.net.NetworkManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.Call;

public class KPFileAsyncTask extends CloudAsyncTask<Object[], Long, Integer> {
    private static final String TAG = "KPImageAsyncTask";

    /**
     * Result codes returned by doInBackground and switched on in onPostExecute; UPLOAD_FAILED is
     * also the starting value when no branch succeeds.
     */
    private static final int UPLOAD_FAILED = 2;
    private static final int UPLOAD_SUCCESS = 3;
    /**
     * Endpoint for the non-IMAGE path, built from the app base URL.
     */
    private String videoUploadUrl = TeacherUrlConfiguration.APP_BASE_URL + "/ixvora_teacher/upload/video/upload.json";
    private Context mContext;
    private FileTaskModel mFileTask;
    private int errorCode = -1;
    private String errorMsg;
    /**
     * Built only in onPreExecute, and only for VIDEO tasks; uploadVideo sends its request through
     * it.
     */
    private OkHttpClient okHttpClient;

    public KPFileAsyncTask(FileTaskModel mSimpleUploadTask) {
        super();
        this.mFileTask = mSimpleUploadTask;
        mContext = CommonUtil.getAppContext();

    }

    /**
     * Notifies listeners of the start, then, for VIDEO tasks only, builds an OkHttp client with a
     * 30 s connect timeout and 60 s read and write timeouts.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        onUploadStart();
        if ("VIDEO".equals(mFileTask.getFileType())) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS) //读取超时时间
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }

    }

    /**
     * IMAGE results set status 31 on success or 32 on failure. Any other type sets status 11
     * first. It then sets 15 with server status PROCESSING on success, or 16 with FAILED
     * otherwise. The returned code drives onPostExecute.
     */
    @Override
    protected Integer doInBackground(Object[]... params) {
        int result = UPLOAD_FAILED;
        if ("IMAGE".equals(mFileTask.getFileType())) {
            result = uploadImage();
            if (result == UPLOAD_FAILED) {
                mFileTask.setStatus(32);
            } else {
                mFileTask.setStatus(31);
            }
        } else {
            mFileTask.setStatus(11);
            boolean isSucess = uploadVideo();

            if (isSucess) {
                result = UPLOAD_SUCCESS;
                mFileTask.setStatus(15);
                mFileTask.setSVStatus("PROCESSING");
            } else {
                mFileTask.setStatus(16);
                mFileTask.setSVStatus("FAILED");
            }
        }
        return result;
    }

    /**
     * On cancellation the task is dropped from the upload queue; unlike the success and failure
     * paths, no listener is told and startNextUpload is not called.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        onCancel();

    }

    /**
     * Sends the file in one blocking request. It returns true only when HTTP 200 comes back with
     * JSON code "0" and a non-null obj, whose fileCode and filePath are stored on the task. A
     * server message or an exception's message is saved with setMessage, and false is returned.
     */
    private boolean uploadVideo() {
        // An upload size equal to the video size counts as already done: progress is reported from
        // those two numbers and no request is sent. With both at 0 the percent works out to 0 and
        // nothing is published.
        if (mFileTask.getUploadSize() == mFileTask.getVideoSize()) {
            formatProgress(mFileTask.getUploadSize(), mFileTask.getVideoSize());
            return true;
        }
        //本地文件路径
        String videopath = mFileTask.getVideoPath();
        File file = new File(videopath);
        //RANGE
        long uploadSize = mFileTask.getUploadSize();
        long length = file.length();
        //自定义RequestBody
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // sid, name, hash, size and position are passed through NetworkManager's getRequestMap,
        // and every entry of the returned map becomes a plain form field.
        Map<String, String> configMap = new HashMap<>();
        configMap.put("sid", UserInfoManager.getInstance().getUserInfoDataMode().getSid());
        configMap.put("fileName", mFileTask.getVideoName());
        configMap.put("fileHash", mFileTask.getMd5());
        configMap.put("fileSize", mFileTask.getVideoSize() + "");
        configMap.put("position", mFileTask.getUploadSize() + "");

        Map<String, String> data = NetworkManager.getInstance(CommonUtil.getAppContext()).getRequestMap(configMap);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }


        // The file part reports its written bytes to formatProgress, so the percentages come from
        // the request body's own counts.
        ProgressRequestBodyV2 fileBody = new ProgressRequestBodyV2(MediaType.parse("application/octet-stream"), file, (currentSize, totalSize, done) -> formatProgress(currentSize, totalSize));
        multipartBuilder.addFormDataPart("fileBytes", mFileTask.getVideoName(), fileBody);
        MultipartBody multipartBody = multipartBuilder.build();

        // Example: an upload size of 1000 and a file length of 5000 give the header RANGE:
        // bytes=1000-5000.
        Request request = new Request.Builder().addHeader("RANGE", "bytes=" + uploadSize + "-" + length).url(videoUploadUrl).post(multipartBody).build();

        try {
            Response response = okHttpClient.newCall(request).execute();
            // Both isSuccessful and the exact code 200 are required; another 2xx code such as 204
            // falls to the else branch, which closes the unread body.
            if (response.isSuccessful() && response.code() == 200) {
                String result = response.body().string();
                CommonLog.e("result====sxx=====" + result);
                JSONObject jsonObject = new JSONObject(result);
                JSONObject obj = jsonObject.optJSONObject("obj");
                if ("0".equals(jsonObject.optString("code")) && obj != null) {
                    mFileTask.setFileId(obj.optString("fileCode"));
                    mFileTask.setVideoUrl(obj.optString("filePath"));
                    return true;
                } else {
                    mFileTask.setMessage(jsonObject.optString("message"));
                }

            } else {
                response.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mFileTask.setMessage(e.getMessage());
        }

        return false;
    }

    /**
     * Posts the compressed image through CommonServiceV2.uploadFile and returns UPLOAD_SUCCESS
     * only for HTTP 200 with a body whose code is "0" and whose obj is present. That obj's
     * fileCode, fileUrl and fileName are copied into the task. Every other outcome, including an
     * IOException, leaves UPLOAD_FAILED.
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

        File file = new File(mFileTask.getCompressPath());
        ProgressRequestBodyV2 requestBody = new ProgressRequestBodyV2(MediaType.parse("multipart/form-data"), file, new ProgressRequestBodyV2.OnProgressListener() {
            @Override
            public void onProgress(long currentSize, long totalSize, boolean done) {
                // Ten is taken off the total before the percent is computed, so the shown value
                // runs ahead: 990 of 1000 bytes gives 990*100/990 = 100. A total of 10 or less
                // makes the divisor zero or negative.
                formatProgress(currentSize, totalSize - 10);
            }
        });
        parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        Call<JSONObject> call = service.uploadFile(parts);
        try {
            retrofit2.Response<JSONObject> response = call.execute();
            if (response.code() == 200) {
                JSONObject jsonObject = response.body();
                if (jsonObject != null) {
                    String code = jsonObject.optString("code");
                    if ("0".equals(code)) {
                        JSONObject fileData = jsonObject.optJSONObject("obj");
                        if (fileData != null) {
                            mFileTask.setCode(fileData.optString("fileCode"));
                            mFileTask.setImageUrl(fileData.optString("fileUrl"));
                            mFileTask.setFileName(fileData.optString("fileName"));
                            result = UPLOAD_SUCCESS;
                            // Reports 100 after a confirmed success; if 100 was already published,
                            // the rise check in formatProgress suppresses a repeat.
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
     * Highest percent published so far; it starts at 0 and only grows, so equal or lower values
     * are dropped.
     */
    private long mPercent;

    /**
     * Rounds to the nearest whole percent by adding 0.5 before the cast, and snaps 99 and above to
     * 100. Example: 495 of 1000 gives 49.5 + 0.5 = 50, cast to 50. A zero total gives NaN for zero
     * bytes, which casts to 0. For more bytes it gives infinity, which casts to Integer.MAX_VALUE
     * and then becomes 100.
     */
    private void formatProgress(long uploadSize, long totalSize) {
        long pr = (int) (uploadSize * 100.0 / totalSize + 0.5);
        if (pr >= 99) {
            pr = 100;
        }
        if (mPercent < pr) {
            mPercent = pr;
            publishProgress(pr);
        }
    }

    /**
     * Converts the published Long to an int through its decimal string and passes it to every
     * FileUploadManager listener; formatProgress only publishes values from 1 to 100.
     */
    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        int size = Integer.valueOf("" + values[0]);
        for (FileUploadManager.UploadStatusListener listener : FileUploadManager.getInstance(mContext).getUploadStatusListeners()) {
            listener.onProgress(mFileTask, size);
        }
    }

    /**
     * Any value other than the two result codes is ignored.
     */
    @Override
    protected void onPostExecute(Integer integer) {
        switch (integer) {
            case UPLOAD_FAILED:
                onUploadFailed();
                break;
            case UPLOAD_SUCCESS:
                onUploadSuccess();
                break;
        }
    }

    /**
     * The listener loop is handed to the main thread through the completion of an empty
     * Observable, while startNextUpload is called right away without waiting for it.
     */
    private void onUploadFailed() {
        Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            for (FileUploadManager.UploadStatusListener listener : FileUploadManager.getInstance(mContext).getUploadStatusListeners()) {
                listener.onFailed(mFileTask);
            }
        }).subscribe();
        FileUploadManager.getInstance(mContext).startNextUpload();
    }

    /**
     * Same hand-off as onUploadFailed, with onSuccess as the listener call.
     */
    private void onUploadSuccess() {
        Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            for (FileUploadManager.UploadStatusListener listener : FileUploadManager.getInstance(mContext).getUploadStatusListeners()) {
                listener.onSuccess(mFileTask);
            }
        }).subscribe();
        FileUploadManager.getInstance(mContext).startNextUpload();
    }

    /**
     * Posts onStart to the main thread through the same empty-Observable hand-off; no queue call
     * is made.
     */
    private void onUploadStart() {
        Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            for (FileUploadManager.UploadStatusListener listener : FileUploadManager.getInstance(mContext).getUploadStatusListeners()) {
                listener.onStart(mFileTask);
            }
        }).subscribe();
    }

    /**
     * Removes this task's model from FileUploadManager's upload queue, using the application
     * context.
     */
    private void onCancel() {
        FileUploadManager.getInstance(CommonUtil.getAppContext()).getUploadQueue().remove(mFileTask);
    }
}
