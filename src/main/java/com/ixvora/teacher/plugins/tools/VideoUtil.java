/*
 * Turns a picked LocalMedia into an upload task model and supplies the helpers this needs: a PNG
 * cover frame written to the image directory, an MD5 of the path, and a UUID-based name when the
 * file name has Chinese characters. transform builds a VideoUploadTask, transformV2 a
 * VideoUploadTaskV2 and transformV3 a FileUploadTask; all three call getVideoThumb, so every
 * conversion reads the video and writes a file. getVideoDuration reads the duration on its own.
 */
package com.ixvora.teacher.plugins.tools;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.dfub.plugins.utils.FileUtil;
import com.ixvora.teacher.data.userinfo.FileTaskModel;
import com.ixvora.teacher.data.userinfo.VideoTaskModel;
import com.ixvora.teacher.plugins.upload.task.FileUploadTask;
import com.ixvora.teacher.plugins.upload.task.VideoUploadTask;
import com.ixvora.teacher.plugins.upload.task.VideoUploadTaskV2;
import com.drasato.dfub.common.lib.utils.cipher.MD5;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoUtil {
    /**
     * 封面时间
     */
    private static final long COVER_TIME = 1000 * 500;

    private static VideoUtil instance;

    private VideoUtil() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner one stops two threads
     * that both saw null from each creating one.
     */
    public static VideoUtil getInstance() {
        if (instance == null) {
            synchronized (VideoUtil.class) {
                if (instance == null) {
                    instance = new VideoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取视频时长
     *
     * @param videoPath 视频路径
     * @return 视频时长
     */
    public long getVideoDuration(String videoPath) {
        try {
            if (!new File(videoPath).exists()) {
                return 0;
            }
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoPath);
            String duration = media
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            media.release();
            return Long.valueOf(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取视频帧, 导出缩略图
     *
     * @param videoPath 视频路径
     */
    public String getVideoThumb(String videoPath) {
        String path = null;
        try {
            if (!new File(videoPath).exists()) {
                return null;
            }
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            FileOutputStream outputStream = null;
            try {
                media.setDataSource(videoPath);
                Bitmap cover = media.getFrameAtTime();
                // The name is derived from the MD5 of the path, so one video always maps to one
                // file, which is deleted and rewritten on each call.
                String name = MD5.getMD5(videoPath) + ".png";
                File outputFile = new File(FileUtil.getImageDir(), name);
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                outputStream = new FileOutputStream(outputFile);
                // For PNG the quality value of 100 is ignored, since the format is lossless.
                boolean written = cover.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // Setting the stream to null stops the finally block from closing it again; the
                // nested finally releases the retriever even if that close throws.
                outputStream = null;
                if (written) {
                    path = outputFile.getPath();
                }
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } finally {
                    media.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 将本地视频对象转换为视频任务;
     */
    public VideoTaskModel transform(LocalMedia video) {
        VideoTaskModel task = new VideoUploadTask();
        task.setVideoPath(video.getPath());
        task.setVideoName(FileUtil.getFileName(video.getPath()));
        task.setVideoType(FileUtil.getFileType(video.getPath()));
        task.setVideoSize(video.getSize());
        task.setDuration(video.getDuration());
        String coverPath = VideoUtil.getInstance().getVideoThumb(video.getPath());
        task.setCoverPath(coverPath);
        task.setCoverName(FileUtil.getFileName(coverPath));
        task.setCoverType("png");
        // This is the same MD5.getMD5(path) call that names the cover file, so the hash and the
        // cover name share one value.
        task.setMd5(MD5.getMD5(video.getPath()));
        task.setProgress(0);
        return task;
    }

    /**
     * 判断是否包含中文
     */
    public boolean isContainChinese(String str) {
        // The range covers the basic CJK ideograph block, and find matches anywhere, so "课程.mp4"
        // gives true and "lesson.mp4" false.
        String regEx = "[\\u4e00-\\u9fa5]";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(str);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 生成UUID
     */
    public String getUUID() {
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        // 去掉"-"符号
        String temp = str.replace("-", "");
        return temp;
    }

    /**
     * 将本地视频对象转换为V2视频任务, 含中文的文件名替换为UUID
     */
    public VideoTaskModel transformV2(LocalMedia video) {
        VideoTaskModel task = new VideoUploadTaskV2();
        task.setVideoPath(video.getPath());
        // The type is set before the name because the UUID name reuses getVideoType as its
        // extension.
        task.setVideoType(FileUtil.getFileType(video.getPath()));
        String videoName = FileUtil.getFileName(video.getPath());
        // A Chinese name is swapped for a random one, e.g. "课堂.mp4" becomes 32 hex characters, a
        // dot and the type; other names are kept as they are.
        if (isContainChinese(videoName)) {
            task.setVideoName(getUUID() + "." + task.getVideoType());
        } else
            task.setVideoName(videoName);
        task.setVideoSize(video.getSize());
        task.setDuration(video.getDuration());
        String coverPath = VideoUtil.getInstance().getVideoThumb(video.getPath());
        task.setCoverPath(coverPath);
        task.setCoverName(FileUtil.getFileName(coverPath));
        task.setCoverType("png");
        task.setMd5(MD5.getMD5(video.getPath()));
        task.setProgress(0);
        return task;
    }

    /**
     * 将附件转成可以上传的Model
     */
    public FileTaskModel transformV3(LocalMedia video) {
        // Runs the same steps as transformV2 but fills a FileTaskModel for an attachment, whose
        // video-named setters hold the attachment's path, name, type and cover.
        FileTaskModel task = new FileUploadTask();
        task.setVideoPath(video.getPath());
        task.setVideoType(FileUtil.getFileType(video.getPath()));
        String videoName = FileUtil.getFileName(video.getPath());
        if (isContainChinese(videoName)) {
            task.setVideoName(getUUID() + "." + task.getVideoType());
        } else
            task.setVideoName(videoName);
        task.setVideoSize(video.getSize());
        task.setDuration(video.getDuration());
        String coverPath = VideoUtil.getInstance().getVideoThumb(video.getPath());
        task.setCoverPath(coverPath);
        task.setCoverName(FileUtil.getFileName(coverPath));
        task.setCoverType("png");
        task.setMd5(MD5.getMD5(video.getPath()));
        task.setProgress(0);
        return task;
    }

}
