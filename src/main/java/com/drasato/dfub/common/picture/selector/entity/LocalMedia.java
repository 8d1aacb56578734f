package com.drasato.dfub.common.picture.selector.entity;

import java.io.Serializable;

/**
 * 相册中的一个媒体文件（图片或视频）
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private boolean compressed;
    /**
     * 视频时长，毫秒
     */
    private long duration;
    /**
     * 文件大小，字节
     */
    private long size;
    /**
     * MIME 类型，如 "image/jpeg"
     */
    private String pictureType;
    /**
     * PictureMimeType.ofImage() / ofVideo()
     */
    private int mimeType;
    private int width;
    private int height;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "LocalMedia{path='" + path + "', compressPath='" + compressPath + "', compressed=" + compressed
                + ", duration=" + duration + ", size=" + size + ", pictureType='" + pictureType + "', mimeType=" + mimeType
                + ", width=" + width + ", height=" + height + "}";
    }
}
