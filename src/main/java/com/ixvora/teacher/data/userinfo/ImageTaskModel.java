package com.ixvora.teacher.data.userinfo;

import com.ixvora.teacher.data.BaseModel;

/**
 * State of one picture upload: the local picture and its compressed copy, upload status and
 * progress, and what the server returned (picture code, url and file name). type tells which
 * list the picture belongs to (1 life style, 2 class, 3 head photo).
 */
public class ImageTaskModel extends BaseModel {
    private int type;
    private String imagePath;
    private String compressPath;
    /**
     * 30 while uploading, 31 uploaded, 32 failed.
     */
    private int status;
    private int progress;
    private String imageUrl;
    private String fileName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return "ImageTaskModel{" +
                "type=" + type +
                ", imagePath='" + imagePath + '\'' +
                ", compressPath='" + compressPath + '\'' +
                ", status=" + status +
                ", progress=" + progress +
                ", imageUrl='" + imageUrl + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }

    /**
     * A plain model has nothing to upload; ImageUploadTask starts the real upload.
     */
    public void startUpload() {

    }

    public void cancelTask() {

    }
}
