package com.ixvora.teacher.data.userinfo;

/**
 * One attachment of the profile, either a picture (fileType "IMAGE") or a video (fileType
 * "VIDEO"). The video part is the one of VideoTaskModel; a picture uses imagePath, compressPath,
 * and the code and url the server returns.
 */
public class FileTaskModel extends VideoTaskModel {
    private String fileType;
    private String fileName;
    private String imagePath;
    private String compressPath;
    private String imageUrl;
    private long uploadTime;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    @Override
    public String toString() {
        return "FileTaskModel{" +
                "fileType='" + fileType + '\'' +
                ", fileName='" + fileName + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", compressPath='" + compressPath + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", uploadTime=" + uploadTime +
                ", " + super.toString() +
                '}';
    }
}
