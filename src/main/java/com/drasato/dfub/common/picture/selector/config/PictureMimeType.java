/*
 * Holds the media-type codes for the picture selector; the of methods return the album filter
 * codes, and isPictureType maps a MIME string to a code by its prefix.
 */
package com.drasato.dfub.common.picture.selector.config;

import android.text.TextUtils;

/**
 * 相册模式和媒体类型
 */
public final class PictureMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private PictureMimeType() {
    }

    /**
     * 图片和视频
     */
    public static int ofAll() {
        return TYPE_ALL;
    }

    /**
     * 仅图片
     */
    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /**
     * 仅视频
     */
    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    /**
     * 由 MIME 类型（如 "image/jpeg"、"video/mp4"）得到媒体类型：1 图片，2 视频，3 音频；无法识别时按图片处理
     */
    public static int isPictureType(String pictureType) {
        // Null or empty MIME text falls back to image.
        if (TextUtils.isEmpty(pictureType)) {
            return TYPE_IMAGE;
        }
        if (pictureType.startsWith("video")) {
            return TYPE_VIDEO;
        }
        if (pictureType.startsWith("audio")) {
            return TYPE_AUDIO;
        }
        // Anything not starting with "video" or "audio", e.g. "application/pdf", is counted as an
        // image.
        return TYPE_IMAGE;
    }
}
