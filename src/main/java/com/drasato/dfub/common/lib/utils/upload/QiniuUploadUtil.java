/*
 * Uploads batches of local images or videos to Qiniu storage and reports the result through
 * OnQiniuMultipleUploadListener. The static upload methods use the UploadManager that only the
 * private constructor creates, so getInstance must run before either of them. Each batch resets a
 * shared static cancel flag that every upload's options poll; a failed upload sets it so uploads
 * still in flight are asked to stop. A video counts as finished only after its extracted cover
 * frame has also uploaded.
 */
package com.drasato.dfub.common.lib.utils.upload;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.drasato.dfub.common.lib.utils.cipher.MD5;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * Description 七牛云上传工具类
 */
public class QiniuUploadUtil {

    private static UploadManager mUploadManager;
    /**
     * Shared by every upload of the current batch and by any batch started afterwards, because
     * each upload method resets it to false.
     */
    private static boolean isMultipleFileCancle = false;

    private static QiniuUploadUtil mQiniuUploadUtil;

    public static QiniuUploadUtil getInstance() {
        if (mQiniuUploadUtil == null) {
            synchronized (QiniuUploadUtil.class) {
                if (mQiniuUploadUtil == null) {
                    mQiniuUploadUtil = new QiniuUploadUtil();
                }
            }
        }
        return mQiniuUploadUtil;
    }

    private QiniuUploadUtil() {
        //构造config对象
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone1)
                .build();
        //实例化UploadManager对象
        mUploadManager = new UploadManager(config);
    }

    /**
     * 上传本地图片文件
     * @param dataList 本地图片列表
     * @param token 上传鉴权
     * @param listener
     */
    public static void uploadImgFile(List<FileInfoMode> dataList, String token, OnQiniuMultipleUploadListener listener){
        // Holds the key of each successful upload; success fires only when its size reaches
        // dataList's size, so an empty list triggers neither callback.
        final List<String> fileNameList = new ArrayList<>();// 图片Key 只有图片数量和上传图片数量一致，结果成功
        isMultipleFileCancle = false;
        for (FileInfoMode data:dataList) {
            // The key is MD5.hashKey of the file name plus the text after the last dot of the
            // local path, e.g. path "/sdcard/a.jpg" named "a" gives hashKey("a") + ".jpg"; a path
            // with no dot gives lastIndexOf -1, so the whole path becomes the suffix.
            mUploadManager.put(data.getFileLocolUrl(), MD5.hashKey(data.getFileName())+"."+data.getFileLocolUrl().substring(data.getFileLocolUrl().lastIndexOf(".") + 1), token, (key, info, response) -> {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if(info.isOK()) {
                    fileNameList.add(key);
                    data.setFileUrl(key);
                } else {
                    isMultipleFileCancle = true;
                    // Called from inside each failing completion handler, so one batch can report
                    // several errors, and since failures add no key, callBackSuccess never fires
                    // for that batch.
                    listener.callBackError(info);
                }
                if(fileNameList.size() == dataList.size()){
                    listener.callBackSuccess(dataList);
                }

            }, new UploadOptions(null, null, false, null, () -> isMultipleFileCancle));
        }

    }

    /**
     * 上传本地视频文件
     * @param dataList 本地视频列表
     * @param token 上传鉴权
     * @param listener
     */
    public static void uploadVideoFile(List<FileInfoMode> dataList, String token, OnQiniuMultipleUploadListener listener){

        // Collects cover keys rather than video keys, so a video counts toward success only once
        // its cover upload has also succeeded.
        final ArrayList<String> fileNameList = new ArrayList<>();// 封面图片Key 只有封面数量和视频数量一致，结果成功
        isMultipleFileCancle = false;
        for (FileInfoMode data:dataList) {
            mUploadManager.put(data.getFileLocolUrl(),MD5.hashKey(data.getFileName())+"."+data.getFileLocolUrl().substring(data.getFileLocolUrl().lastIndexOf(".") + 1), token, (key, info, response) -> {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if(info.isOK()) {
                    data.setFileUrl(key);
                    CommonLog.e(key);
                    // The cover upload starts only inside this success callback, giving each video
                    // a strict video-then-cover order.
                    uploadVideoImgFile(fileNameList,data.getFileLocolUrl(), data,token,listener,dataList);
                } else {
                    isMultipleFileCancle = true;
                    listener.callBackError(info);
                }

            }, new UploadOptions(null, null, false, null, () -> isMultipleFileCancle));
        }
    }

    /**
     * 上传视频封面图片数据
     * @param fileNameList 封面图片key集合
     * @param filePathUrl 本地视频路径
     * @param data 视频文件数据
     * @param token 上传鉴权
     * @param listener 反馈监听
     * @param dataList 所有视频文件数据
     */
    private static void uploadVideoImgFile(ArrayList<String> fileNameList, String filePathUrl,
                                           FileInfoMode data, String token, OnQiniuMultipleUploadListener listener,
                                           List<FileInfoMode> dataList){
        // Uploads the frame bytes, not a file path, under the hash of the video's name followed by
        // "THUMB", with no extension.
        mUploadManager.put(getVideoThumbnail(filePathUrl), MD5.hashKey(data.getFileName()) + "THUMB", token, (key, info, response) -> {
            //res包含hash、key等信息，具体字段取决于上传策略的设置
            if(info.isOK()) {
                fileNameList.add(key);
                CommonLog.e(key);
                data.setCoverUrl(key);
            } else {
                isMultipleFileCancle = true;
                listener.callBackError(info);
            }
            CommonLog.e(fileNameList.size()+"=========" + dataList.size());
            if(fileNameList.size() == dataList.size()){
                listener.callBackSuccess(dataList);
            }

        }, new UploadOptions(null, null, false, null, () -> isMultipleFileCancle));
    }

    /**
     * Takes one frame from the video at filePath and encodes it as lossless PNG, where quality 100
     * has no effect; returns an empty array when no frame is available, and releases the retriever
     * in finally even when setDataSource throws.
     */
    private static   byte[] getVideoThumbnail(String filePath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(filePath);
            Bitmap bitmap = media.getFrameAtTime();
            if (bitmap == null) {
                return new byte[0];
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bitmap.recycle();

            return baos.toByteArray();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                CommonLog.e(e.toString());
            }
        }
    }


}
