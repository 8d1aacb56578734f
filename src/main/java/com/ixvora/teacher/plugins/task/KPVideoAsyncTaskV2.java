/*
 * Uploads one queued video to the teacher upload endpoint as a multipart POST, and reports start,
 * progress, success, failure and cancellation to the listeners registered with VideoUploadManager.
 * The lifecycle hooks drive the work: onPreExecute notifies start and builds the HTTP client,
 * doInBackground runs the single-request upload in uploadVideoV1 and sets the task's status, and
 * onPostExecute turns the returned code into listener callbacks before asking the manager for the
 * next upload. The VideoTaskModel is the shared state throughout. It supplies the path, size, hash
 * and resume offset, and it receives status, progress, the server file code, the URL and any error
 * message. A slice-based variant, uploadVideoV2 with uploadSlice, resumes from a server-reported
 * offset in 5 MiB blocks.
 */
package com.ixvora.teacher.plugins.task;

import android.content.Context;
import android.text.TextUtils;

import com.ixvora.teacher.app.config.TeacherUrlConfiguration;
import com.ixvora.teacher.data.userinfo.VideoTaskModel;
import com.ixvora.teacher.plugins.upload.VideoUploadManager;
import com.drasato.dfub.common.lib.http.progressmanager.body.ProgressRequestBodyV2;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.ixleria.lib.net.NetworkManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class KPVideoAsyncTaskV2 extends CloudAsyncTask<Object[], Long, Integer> {
    /**
     * Result codes returned by doInBackground and matched in onPostExecute; any other value would
     * trigger no callback.
     */
    private final static int UPLOAD_FAILED = 2;
    private final static int UPLOAD_SUCCESS = 3;
    /**
     * Highest whole percentage already published. formatProgress only publishes values above it,
     * so the progress listeners see never goes backward.
     */
    private long mPercent;
    private String url;
    private String errorMsg;
    private int errorCode = -1;
    private VideoTaskModel mSimpleUploadTask;
    private OkHttpClient okHttpClient;
    private Context mContext;

    public KPVideoAsyncTaskV2(VideoTaskModel simpleUploadTask) {
        this.mSimpleUploadTask = simpleUploadTask;
        // The endpoint is fixed at construction and is shared by both upload variants.
        this.url = TeacherUrlConfiguration.APP_BASE_URL + "/ixvora_teacher/upload/video/upload.json";
        mContext = CommonUtil.getAppContext();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        onStart();
        // The client is built here, before doInBackground runs, because both upload paths call
        // okHttpClient directly. The long timeouts (300 s to connect, 600 s to read and write)
        // leave room for a whole video in one request.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .build();
    }

    @Override
    protected Integer doInBackground(Object[]... params) {
        // status codes: 11 uploading, 15 processing, 16 failed
        mSimpleUploadTask.setStatus(11);
        // The boolean from uploadVideoV1 alone decides the outcome. On failure, the message stored
        // during the upload stays on the model for the listeners to read.
        boolean volumeUploaded = uploadVideoV1();
        if (volumeUploaded) {
            mSimpleUploadTask.setStatus(15);
            mSimpleUploadTask.setSVStatus("PROCESSING");
            return UPLOAD_SUCCESS;
        }
        mSimpleUploadTask.setStatus(16);
        mSimpleUploadTask.setSVStatus("FAILED");
        return UPLOAD_FAILED;
    }

    @Deprecated
    private boolean uploadVideoV2() {
        String localPath = mSimpleUploadTask.getVideoPath();
        File file = new File(localPath);
        boolean result = false;
        RandomAccessFile accessFile = null;
        try {
            long totalSize = mSimpleUploadTask.getVideoSize();
            // Each slice is 5 * 1024 * 1024 = 5,242,880 bytes, except a shorter final one.
            int blockSize = 5 * 1024 * 1024;
            int index = 0;
            formatProgress(mSimpleUploadTask.getUploadSize(), totalSize);
            while (true) {
                index++;
                // The offset is re-read on each pass because uploadSlice overwrites uploadSize
                // with the server's count. The server therefore decides where the next slice
                // starts, and a slice is sent again if that count does not advance.
                long offset = mSimpleUploadTask.getUploadSize();
                long residualSize = totalSize - offset;
                // When every byte is accounted for, success depends on the server's status string,
                // not on the byte count.
                if (residualSize == 0) {
                    result = "SUCCESS".equals(mSimpleUploadTask.getUploadStatus());
                    break;
                }
                // A stored offset beyond the file size restarts the read from byte 0.
                if (residualSize < 0) {
                    mSimpleUploadTask.setUploadSize(0);
                    offset = 0;
                }
                // Only the last slice shrinks. With 12 MiB in total and 10 MiB uploaded, the
                // residual of 2,097,152 is below 5,242,880, so exactly that many bytes are read.
                if (residualSize > 0 && residualSize < blockSize) {
                    blockSize = (int) residualSize;
                }
                byte[] volume = new byte[blockSize];
                accessFile = new RandomAccessFile(file, "rw");
                accessFile.seek(offset);
                accessFile.read(volume, 0, volume.length);
                boolean volumeUploaded = uploadSlice(volume);
                CommonLog.e(volumeUploaded + "====" + "第" + index + "次" + "==偏移位置====" + offset
                        + "====块大小====" + volume.length + "===已上传大小===="
                        + mSimpleUploadTask.getUploadSize());
                // Progress is reported from the offset this slice started at, so it lags by one
                // slice until the next pass.
                formatProgress(offset, totalSize);
                // A failed slice ends the loop, but the result still comes from the last stored
                // status, so an upload the server already marked "SUCCESS" counts as done.
                if (!volumeUploaded) {
                    result = "SUCCESS".equals(mSimpleUploadTask.getUploadStatus());
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (accessFile != null) {
                try {
                    accessFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @Deprecated
    private boolean uploadSlice(byte[] volume) {
        // Sends one slice as a multipart form: the identifying fields plus the current position,
        // then the raw bytes as the file part "fileBytes".
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, String> maps = new HashMap<>();
        maps.put("sid", UserInfoManager.getInstance().getUserInfoDataMode().getSid());
        maps.put("fileName", mSimpleUploadTask.getVideoName());
        maps.put("fileHash", mSimpleUploadTask.getMd5());
        maps.put("fileSize", mSimpleUploadTask.getVideoSize() + "");
        maps.put("position", mSimpleUploadTask.getUploadSize() + "");
        // The map returned by getRequestMap replaces the local one, so whatever fields it adds or
        // changes are the ones sent.
        maps = NetworkManager.getInstance(CommonUtil.getAppContext()).getRequestMap(maps);
        for (Map.Entry<String, String> entry : maps.entrySet()) {
            multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), volume);
        multipartBodyBuilder.addFormDataPart("fileBytes", mSimpleUploadTask.getVideoName(), requestBody);

        MultipartBody body = multipartBodyBuilder.build();
        CommonLog.e(url + "====params=====" + maps.toString() + "====" + GsonUtil.gson().toJson(body));
        Request request = new Request.Builder().url(url).post(body).build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            CommonLog.e(response.message() + "====" + response.isSuccessful()
                    + "====" + response.code() + "=====" + response.message());
            // A slice counts only with HTTP 200, JSON code "0" and a non-null obj. uploadSize and
            // progressStatus from obj feed the caller's loop, and fileCode and filePath are copied
            // only when fileCode is non-empty.
            if (response.isSuccessful() && response.code() == 200) {
                String result = response.body().string();
                CommonLog.e(response.message() + "====" + response.isSuccessful()
                        + "====" + response.code() + "=====" + result);
                JSONObject response_json = new JSONObject(result);
                JSONObject obj = response_json.optJSONObject("obj");
                if ("0".equals(response_json.optString("code")) && obj != null) {
                    mSimpleUploadTask.setUploadSize(obj.optLong("uploadSize"));
                    mSimpleUploadTask.setUploadStatus(obj.optString("progressStatus"));
                    if (!TextUtils.isEmpty(obj.optString("fileCode"))) {
                        mSimpleUploadTask.setFileId(obj.optString("fileCode"));
                        mSimpleUploadTask.setVideoUrl(obj.optString("filePath"));
                    }
                    return true;
                } else {
                    // A server-side rejection leaves its message on the model, and the method
                    // returns false.
                    String message = response_json.optString("message");
                    mSimpleUploadTask.setMessage(message);
                }
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Network or JSON errors also end up as the model's message, and the method returns
            // false.
            mSimpleUploadTask.setMessage(e.getMessage());
        }
        return false;
    }

    private boolean uploadVideoV1() {
        // Nothing left to send: progress is pushed to 100% and success is returned without any
        // request.
        if (mSimpleUploadTask.getUploadSize() == mSimpleUploadTask.getVideoSize()) {
            formatProgress(mSimpleUploadTask.getUploadSize(), mSimpleUploadTask.getVideoSize());
            return true;
        }
        String localPath = mSimpleUploadTask.getVideoPath();
        File file = new File(localPath);
        long offset = mSimpleUploadTask.getUploadSize();
        // The RANGE header takes the offset from the model but the end from the file on disk. For
        // example, offset 0 on an 8,000,000-byte file gives "bytes=0-8000000".
        long totalSize = file.length();
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, String> maps = new HashMap<>();
        maps.put("sid", UserInfoManager.getInstance().getUserInfoDataMode().getSid());
        maps.put("fileName", mSimpleUploadTask.getVideoName());
        maps.put("fileHash", mSimpleUploadTask.getMd5());
        maps.put("fileSize", mSimpleUploadTask.getVideoSize() + "");
        maps.put("position", mSimpleUploadTask.getUploadSize() + "");
        maps = NetworkManager.getInstance(CommonUtil.getAppContext()).getRequestMap(maps);
        for (Map.Entry<String, String> entry : maps.entrySet()) {
            multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        // The body reports written and total byte counts through formatProgress, which turns them
        // into percentages while the request is written.
        ProgressRequestBodyV2 requestBody = new ProgressRequestBodyV2(MediaType.parse("application/octet-stream"), file,
                (written, total, done) -> formatProgress(written, total));
        multipartBodyBuilder.addFormDataPart("fileBytes", mSimpleUploadTask.getVideoName(), requestBody);
        MultipartBody body = multipartBodyBuilder.build();
        Request request = new Request.Builder()
                .addHeader("RANGE", "bytes=" + offset + "-" + totalSize)
                .url(url).post(body).build();
        // try-with-resources closes the response on every path, including the early return on
        // success.
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (response.isSuccessful() && response.code() == 200) {
                String result = response.body().string();
                CommonLog.e("result" + "====sxx=====" + result);
                JSONObject response_json = new JSONObject(result);
                JSONObject obj = response_json.optJSONObject("obj");
                // Unlike uploadSlice, fileCode and filePath are copied as soon as the response is
                // accepted, even if empty.
                if ("0".equals(response_json.optString("code")) && obj != null) {
                    mSimpleUploadTask.setFileId(obj.optString("fileCode"));
                    mSimpleUploadTask.setVideoUrl(obj.optString("filePath"));
                    return true;
                } else {
                    String message = response_json.optString("message");
                    mSimpleUploadTask.setMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions leave their message on the model, and the method returns false.
            mSimpleUploadTask.setMessage(e.getMessage());
        }
        return false;
    }

    private void formatProgress(long position, long volumeSize) {
        double tempD = position;
        // Worked example: position 3,000,000 of 8,000,000 gives 37.5, adding 0.5 gives 38.0, so 38
        // is reported.
        tempD = tempD * 100 / volumeSize;
        long progress = (int) (tempD + 0.5);
        // Values above 100 are capped.
        progress = progress >= 100 ? 100 : progress;
        // Because mPercent starts at 0, a 0% value is never published, and repeated or lower
        // percentages are dropped.
        if (mPercent < progress) {
            mPercent = progress;
            mSimpleUploadTask.setProgress((int) mPercent);
            publishProgress(progress);
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        // The published Long percentage is converted to int through its string form before it
        // reaches the listeners.
        int progress = Integer.valueOf("" + values[0]);

        List<VideoUploadManager.UploadStatusListener> uploadStatusListeners
                = VideoUploadManager.getInstance(mContext).getUploadStatusListeners();
        for (VideoUploadManager.UploadStatusListener uploadStatusListener : uploadStatusListeners) {
            uploadStatusListener.onProgress(mSimpleUploadTask, progress);
        }

        super.onProgressUpdate(values);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Cancelling only removes the task from the manager's queue. Unlike success and failure,
        // it neither notifies listeners nor calls startNextUpload.
        onCancel();
    }

    @Override
    protected void onPostExecute(Integer result) {
        // Each known result notifies every registered listener first, then hands control back to
        // the manager.
        switch (result) {
            case UPLOAD_SUCCESS:
                onSuccess();
                break;
            case UPLOAD_FAILED:
                onFailed();
                break;
        }
    }

    private void onFailed() {
        List<VideoUploadManager.UploadStatusListener> uploadStatusListeners
                = VideoUploadManager.getInstance(mContext).getUploadStatusListeners();
        for (VideoUploadManager.UploadStatusListener uploadStatusListener : uploadStatusListeners) {
            uploadStatusListener.onFailed(mSimpleUploadTask);
        }
        // The next upload starts whether this one failed or succeeded, so one failure does not
        // stall the queue.
        VideoUploadManager.getInstance(mContext).startNextUpload();
    }

    private void onSuccess() {
        List<VideoUploadManager.UploadStatusListener> uploadStatusListeners
                = VideoUploadManager.getInstance(mContext).getUploadStatusListeners();
        for (VideoUploadManager.UploadStatusListener uploadStatusListener : uploadStatusListeners) {
            uploadStatusListener.onSuccess(mSimpleUploadTask);
        }
        VideoUploadManager.getInstance(mContext).startNextUpload();
    }

    /**
     * Called from onPreExecute, so listeners hear about the start before any progress value
     * arrives.
     */
    private void onStart() {
        List<VideoUploadManager.UploadStatusListener> uploadStatusListeners
                = VideoUploadManager.getInstance(mContext).getUploadStatusListeners();
        for (VideoUploadManager.UploadStatusListener uploadStatusListener : uploadStatusListeners) {
            uploadStatusListener.onStart(mSimpleUploadTask);
        }
    }

    private void onCancel() {
        VideoUploadManager.getInstance(CommonUtil.getAppContext()).getUploadQueue().remove(mSimpleUploadTask);
    }
}
