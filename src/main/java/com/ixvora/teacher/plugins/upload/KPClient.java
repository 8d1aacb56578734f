/*
 * Runs one video upload to the cloud video service in blocking steps against a single
 * VideoTaskModel. initUGCUpload posts an ApplyUploadUGC request and copies the returned temporary
 * credentials, storage paths, bucket, region, domain and session key onto the task. cosUploadVideo
 * builds a COS client from those values and sends the video in slices, and cosUploadCover puts the
 * cover file through that same client. commitUGCUpload posts CommitUploadUGC to the returned
 * domain and stores the file id and URLs. Steps report only through errorCode and errorMsg, with 0
 * meaning success, and each OkHttp call uses execute, so the steps must run off the main thread.
 */
package com.ixvora.teacher.plugins.upload;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvora.teacher.data.userinfo.VideoTaskModel;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.common.Region;
import com.tencent.cos.xml.common.ResumeData;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.InitMultipartUploadRequest;
import com.tencent.cos.xml.model.object.InitMultipartUploadResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.MultipartUploadService;
import com.tencent.qcloud.core.network.QCloudProgressListener;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class KPClient {

    private static final String TAG="KPClient";
    /**
     * Seconds, used for the connect, read and write timeouts of okHttpClient.
     */
    private final int TIMEOUT = 10;
    /**
     * Base for the apply request, with the action name appended; the commit step builds its own
     * URL from the returned domain instead.
     */
    private static String SERVER = "https://vod2.qcloud.com/v3/index.php?Action=";
    private Context mContext = null;
    private CosXmlService cosService;
    private OkHttpClient okHttpClient;
    private VideoTaskModel mTask;
    private MultipartUploadService multipartUploadHelper;
    /**
     * Together with errorMsg this holds the result of the latest step; each step overwrites it, so
     * -1 is seen only before any step has run.
     */
    private int errorCode=-1;
    private String errorMsg =  "";

    /**
     * mInitCall is created in initUGCUpload and read again by commitUGCUpload, so the apply step
     * must run on this client before the commit step.
     */
    private Call mInitCall,mCommitCall;

    public KPClient(Context context, VideoTaskModel task) {
        mContext = context;
        // A new OkHttp client for each KPClient; cosService is not built here but is created on
        // first use in cosUploadVideo.
        okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
        mTask = task;
    }

    public void initUGCUpload() {
        // Failure values are preset, so the early return below or any exception leaves 404 unless
        // a success path overwrites them.
        errorCode = 404;
        errorMsg = "ApplyUploadUGC出错";
        String url = SERVER + "ApplyUploadUGC";
        CommonLog.e("ApplyUploadUGC->request url:" + url);
        try {
            // 构造请求体
            JSONObject json = new JSONObject();
            json.put("signature", mTask.getSignature());
            json.put("videoName", mTask.getVideoName());
            json.put("videoType", mTask.getVideoType());
            // Cover name and type are sent only when the task has a non-empty local cover path.
            if (!TextUtils.isEmpty(mTask.getCoverPath())) {
                json.put("coverName", mTask.getCoverName());
                json.put("coverType", mTask.getCoverType());
            }
            json.put("clientReportId", mTask.getUserId());
            json.put("clientVersion", "1.0.1.1");
            // Sent only when the task already holds a session key, such as one saved at the end of
            // an earlier successful apply.
            if (!TextUtils.isEmpty(mTask.getVodSessionKey())) {
                json.put("vodSessionKey", mTask.getVodSessionKey());
            }
            String requestBodyJson = json.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestBodyJson);
            Request request = new Request.Builder().url(url).post(body).build();
            CommonLog.e("ApplyUploadUGC->request videoName:" + mTask.getVideoName());
            mInitCall = okHttpClient.newCall(request);
            if (mInitCall!=null && mInitCall.isCanceled()) {
                return;
            }
            // Blocks until the reply arrives; an IOException here or a JSON error below goes to
            // the catch and gives 404 with the exception message.
            Response response = mInitCall.execute();
            if (response != null && response.isSuccessful()) {
                String responseJson = response.body().string();
                // the response carries temporary COS credentials, so only its length is logged
                CommonLog.e( "init======"+responseJson.length());
                if (!TextUtils.isEmpty(responseJson)) {
                    json = new JSONObject(responseJson);
                    int code = json.optInt("code", -1);
                    String message = json.optString("message", "");
                    // The service's code replaces the preset 404: a reply with code 1000 and some
                    // message leaves errorCode 1000 and that message, and no task field changes.
                    errorCode = code;
                    errorMsg = message;
                    JSONObject data = json.optJSONObject("data");
                    // Task fields are copied only for code 0; data is dereferenced without a
                    // check, so a missing data object ends in the catch as 404.
                    if (code == 0) {
                        // 成功
                        JSONObject tempCertificate = data.optJSONObject("tempCertificate");
                        // The credential block is optional; without it the task keeps its earlier
                        // secret id, key, token and expiry.
                        if (tempCertificate != null) {
                            mTask.setCosSecretId(tempCertificate.optString("secretId"));
                            mTask.setCosSecretKey(tempCertificate.optString("secretKey"));
                            mTask.setCosToken(tempCertificate.optString("token"));
                            mTask.setCosExpiredTime(tempCertificate.optLong("expiredTime"));
                        }
                        // getJSONObject and getString throw when a key is absent, so a code 0
                        // reply lacking video, cover or one of these storage fields ends as 404
                        // with the JSON error message.
                        JSONObject videoStorage = data.getJSONObject("video");
                        if (videoStorage != null) {
                            mTask.setCosVideoSign(videoStorage.getString("storageSignature"));
                            mTask.setCosVideoPath(videoStorage.getString("storagePath"));
                        }
                        JSONObject coverStorage = data.getJSONObject("cover");
                        if (coverStorage != null) {
                            mTask.setCosCoverSign(coverStorage.getString("storageSignature"));
                            mTask.setCosCoverPath(coverStorage.getString("storagePath"));
                        }
                        mTask.setCosUserAppId(data.optString("appId"));
                        // storageAppId is read as an int and stored as text, so 123 becomes "123".
                        mTask.setCosAppId(String.valueOf(data.getInt("storageAppId")));
                        mTask.setCosBucket(data.getString("storageBucket"));
                        mTask.setCosRegion(data.getString("storageRegion"));
                        // Falls back to the SDK's Beijing region name when storageRegionV5 is
                        // absent; initCosClient builds the client from this value.
                        mTask.setCosRegionV5(data.optString("storageRegionV5", Region.AP_Beijing.getRegion()));
                        mTask.setCosDomain(data.getString("domain"));
                        // Saved on the task so commitUGCUpload and any later apply request send
                        // the same key.
                        mTask.setVodSessionKey(data.getString("vodSessionKey"));
                        errorCode = 0;
                        errorMsg = "ApplyUploadUGC成功";
                    }
                }
            } else {
                // For an unsuccessful HTTP reply the status is reported as is, so a 500 reply
                // gives errorCode 500 and its status message.
                errorCode = response.code();
                errorMsg = response.message();
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = 404;
            errorMsg = e.getMessage();
        }
    }

    /**
     * Needs the app id, V5 region and temporary secret id, key, token and expiry that
     * initUGCUpload stored; the credentials go to TVCDirectCredentialProvider, with a 45000 ms
     * connection timeout and a 30000 ms socket timeout.
     */
    private void initCosClient() {
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(String.valueOf(mTask.getCosAppId()), mTask.getCosRegionV5())
                .setDebuggable(true)
                .setConnectionTimeout(45000)
                .setSocketTimeout(30000)
                .build();
        cosService = new CosXmlService(mContext, cosXmlServiceConfig, new TVCDirectCredentialProvider(mTask.getCosSecretId(), mTask.getCosSecretKey(), mTask.getCosToken(), mTask.getCosExpiredTime()));
    }

    public void cosUploadVideo(QCloudProgressListener progressListener) {
        errorCode = 404;
        errorMsg = "视频上传失败";
        // The client is built once per KPClient and reused for later steps; cosUploadCover has no
        // such check, so it must run after this method.
        if (cosService == null) {
            initCosClient();
        }
        multipartUploadHelper = new MultipartUploadService(cosService);
        multipartUploadHelper.setBucket(mTask.getCosBucket());
        multipartUploadHelper.setCosPath(mTask.getCosVideoPath());
        // Slices of 1048576 bytes (1 MiB), so a 5.5 MiB video goes up in six parts.
        multipartUploadHelper.setSliceSize(1048576);
        multipartUploadHelper.setSrcPath(mTask.getVideoPath());
        multipartUploadHelper.setProgressListener(progressListener);
        try {
            ResumeData resumeData = new ResumeData();
            resumeData.bucket = mTask.getCosBucket();
            resumeData.cosPath = mTask.getCosVideoPath();
            resumeData.srcPath = mTask.getVideoPath();
            resumeData.sliceSize = 1048576;
            InitMultipartUploadRequest initMultipartUploadRequest = new InitMultipartUploadRequest(mTask.getCosBucket(), mTask.getCosVideoPath());
            initMultipartUploadRequest.setSign(600, null, null);
            // Opens a multipart upload at the video storage path and records the returned upload
            // id on the task.
            InitMultipartUploadResult initMultipartUploadResult = cosService.initMultipartUpload(initMultipartUploadRequest);
            mTask.setUploadId(initMultipartUploadResult.initMultipartUpload.uploadId);
            resumeData.uploadId = mTask.getUploadId();
            // Blocks until every slice is sent and reports progress through progressListener; any
            // exception leaves errorCode 404 and that exception's message.
            CosXmlResult cosXmlResult = multipartUploadHelper.upload();
            CommonLog.e("upload___video___success====" + cosXmlResult);
            errorCode = 0;
            errorMsg = "视频上传成功";
        } catch (CosXmlClientException exception) {
            errorCode = 404;
            errorMsg = exception.getMessage();
            CommonLog.e("CosXmlClientException =" + exception.getMessage());
        } catch (CosXmlServiceException exception) {
            errorCode = 404;
            errorMsg = exception.getMessage();
            CommonLog.e("QCloudServiceException =" + exception.toString());
        } catch (Exception exception) {
            errorCode = 404;
            errorMsg = exception.getMessage();
            CommonLog.e("Exception =" + exception.toString());
        }
    }

    /**
     * Uses cosService from cosUploadVideo and the cover storage path from initUGCUpload. No
     * failure values are preset, so errorCode keeps the previous step's result until putObject
     * returns or throws a COS exception, and other exceptions propagate to the caller.
     */
    public synchronized void cosUploadCover(QCloudProgressListener progressListener) {
        PutObjectRequest putObjectRequest = new PutObjectRequest(mTask.getCosBucket(), mTask.getCosCoverPath(), mTask.getCoverPath());
        putObjectRequest.setProgressListener(progressListener);
        putObjectRequest.setSign(600, null, null);
        try {
            CosXmlResult cosXmlResult = cosService.putObject(putObjectRequest);
            CommonLog.e("upload___cover___success====" + cosXmlResult);
            errorCode = 0;
            errorMsg = "封面上传成功";
        } catch (CosXmlClientException clientException) {
            errorCode = 404;
            errorMsg = clientException.getMessage();
            clientException.printStackTrace();
        } catch (CosXmlServiceException serviceException) {
            errorCode = 404;
            errorMsg = serviceException.getMessage();
            serviceException.printStackTrace();
        }
    }

    public void commitUGCUpload() {
        errorCode = 404;
        errorMsg = "CommitUploadUGC出错";
        // Status 14 is set before the request and 15 only after a code 0 reply, so a failed commit
        // leaves the task at 14.
        mTask.setStatus(14);
        CommonLog.e("=====cos开始提交====="+mTask);
        // The host is the domain saved by initUGCUpload, so this step depends on a successful
        // apply step.
        String url = "https://"+mTask.getCosDomain()+"/v3/index.php?Action=CommitUploadUGC";
        try {
            // 构造请求体
            JSONObject json = new JSONObject();
            json.put("clientReportId", mTask.getUserId());
            json.put("clientVersion", "1.0.1.1");
            json.put("signature", mTask.getSignature());
            json.put("vodSessionKey", mTask.getVodSessionKey());
            String requestBodyJson = json.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestBodyJson);
            Request request = new Request.Builder().url(url).post(body).build();
            mCommitCall = okHttpClient.newCall(request);
            // If initUGCUpload never ran, mInitCall is null here and the exception is caught and
            // reported as 404.
            if (mInitCall.isCanceled()) {
                return;
            }
            Response response = mCommitCall.execute();
            // Unlike initUGCUpload, a non-2xx reply or a nonzero service code keeps the preset 404
            // and message instead of the server's values.
            if (response != null && response.isSuccessful()) {
                String responseJson = response.body().string();
                CommonLog.e( "commit===="+responseJson);
                if (!TextUtils.isEmpty(responseJson)) {
                    json = new JSONObject(responseJson);
                    int code = json.optInt("code", -1);
                    String message = json.optString("message", "");
                    JSONObject data = json.optJSONObject("data");
                    if (code == 0) {
                        // 成功
                        mTask.setFileId(data.optString("fileId"));
                        JSONObject videoInfo = data.optJSONObject("video");
                        if (videoInfo != null) {
                            mTask.setVideoUrl(videoInfo.getString("url"));
                        }
                        JSONObject coverInfo = data.optJSONObject("cover");
                        if (coverInfo != null) {
                            mTask.setCoverUrl(coverInfo.getString("url"));
                        }
                        mTask.setStatus(15);
                        errorCode = 0;
                        errorMsg = "CommitUploadUGC成功";
                    }
                }
            }
        } catch (Exception e) {
            errorCode = 404;
            errorMsg = e.getMessage();
            e.printStackTrace();
        }
    }

    public void notifyServer(){
        Bundle bundle = new Bundle();
        bundle.putString("md5", mTask.getMd5());
    }

    /**
     * Returns 0 after a successful step and 404 for local or COS failures; after initUGCUpload it
     * can also be the HTTP status or the service code.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
