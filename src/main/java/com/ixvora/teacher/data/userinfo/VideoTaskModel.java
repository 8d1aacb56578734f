/*
 * Holds the state of one video-and-cover upload job in private fields: local paths, names and
 * types, an MD5 string, duration and size, int status and progress, upload and session
 * identifiers, a group of cos-prefixed values, and the resulting file ID, URLs, upload status and
 * uploaded size. Every getter and setter stores or returns its field unchanged, so the order in
 * which values are filled in, and whether they agree with each other, is left to callers. toString
 * renders every declared field into one line for logging or inspection.
 */
package com.ixvora.teacher.data.userinfo;

import com.ixvora.teacher.data.BaseModel;

public class VideoTaskModel extends BaseModel {
    /**
     * type and status are bare ints with no named constants here, so any value a caller passes is
     * kept.
     */
    private int type;
    private String userId;
    private String videoPath;
    private String videoName;
    private String videoType;
    private String md5;
    private String sourceContext;
    /**
     * duration, videoSize, uploadSize and cosExpiredTime are longs; none is checked for sign or
     * range by its setter.
     */
    private long duration;
    private long videoSize;
    private String coverPath;
    private String coverName;
    private String coverType;
    private int status;
    /**
     * No bounds check, so nothing here keeps progress within a percentage range or at or below any
     * maximum.
     */
    private int progress;
    /**
     * The capitalised name carries through to getSVStatus and setSVStatus; it is a String and
     * separate from the int status.
     */
    private String SVStatus;
    private String uploadId;
    private String signature;
    private String vodSessionKey;
    /**
     * The cos-prefixed fields from cosUserAppId to cosCoverPath are independent values; nothing
     * here links cosExpiredTime to when the others were set, so any expiry comparison has to
     * happen in the code that reads them.
     */
    private String cosUserAppId;
    private String cosSecretId;
    private String cosSecretKey;
    private String cosToken;
    private long cosExpiredTime;
    private String cosAppId;
    private String cosBucket;
    private String cosRegion;
    /**
     * Stored beside cosRegion rather than replacing it, so the two can hold different values and
     * each is read through its own accessor.
     */
    private String cosRegionV5;
    private String cosDomain;
    private String cosVideoSign;
    private String cosVideoPath;
    private String cosCoverSign;
    private String cosCoverPath;
    private String fileId;

    /**
     * videoUrl, coverUrl, uploadStatus and uploadSize are a separate group from videoPath and
     * coverPath; no setter copies a value from one group into the other.
     */
    private String videoUrl;
    private String coverUrl;
    /**
     * A String, unlike the int status and the String SVStatus, so the three status fields are set
     * and compared independently.
     */
    private String uploadStatus;
    private long uploadSize;

    public String getSourceContext() {
        return sourceContext;
    }

    public void setSourceContext(String sourceContext) {
        this.sourceContext = sourceContext;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCosRegionV5() {
        return cosRegionV5;
    }

    public void setCosRegionV5(String cosRegionV5) {
        this.cosRegionV5 = cosRegionV5;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getCosUserAppId() {
        return cosUserAppId;
    }

    public void setCosUserAppId(String cosUserAppId) {
        this.cosUserAppId = cosUserAppId;
    }

    public String getCosSecretId() {
        return cosSecretId;
    }

    public void setCosSecretId(String cosSecretId) {
        this.cosSecretId = cosSecretId;
    }

    public String getCosSecretKey() {
        return cosSecretKey;
    }

    public void setCosSecretKey(String cosSecretKey) {
        this.cosSecretKey = cosSecretKey;
    }

    public String getCosToken() {
        return cosToken;
    }

    public void setCosToken(String cosToken) {
        this.cosToken = cosToken;
    }

    public long getCosExpiredTime() {
        return cosExpiredTime;
    }

    public void setCosExpiredTime(long cosExpiredTime) {
        this.cosExpiredTime = cosExpiredTime;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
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

    public String getSVStatus() {
        return SVStatus;
    }

    public void setSVStatus(String SVStatus) {
        this.SVStatus = SVStatus;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getCoverName() {
        return coverName;
    }

    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getVodSessionKey() {
        return vodSessionKey;
    }

    public void setVodSessionKey(String vodSessionKey) {
        this.vodSessionKey = vodSessionKey;
    }

    public String getCosAppId() {
        return cosAppId;
    }

    public void setCosAppId(String cosAppId) {
        this.cosAppId = cosAppId;
    }

    public String getCosBucket() {
        return cosBucket;
    }

    public void setCosBucket(String cosBucket) {
        this.cosBucket = cosBucket;
    }

    public String getCosRegion() {
        return cosRegion;
    }

    public void setCosRegion(String cosRegion) {
        this.cosRegion = cosRegion;
    }

    public String getCosDomain() {
        return cosDomain;
    }

    public void setCosDomain(String cosDomain) {
        this.cosDomain = cosDomain;
    }

    public String getCosVideoSign() {
        return cosVideoSign;
    }

    public void setCosVideoSign(String cosVideoSign) {
        this.cosVideoSign = cosVideoSign;
    }

    public String getCosVideoPath() {
        return cosVideoPath;
    }

    public void setCosVideoPath(String cosVideoPath) {
        this.cosVideoPath = cosVideoPath;
    }

    public String getCosCoverSign() {
        return cosCoverSign;
    }

    public void setCosCoverSign(String cosCoverSign) {
        this.cosCoverSign = cosCoverSign;
    }

    public String getCosCoverPath() {
        return cosCoverPath;
    }

    public void setCosCoverPath(String cosCoverPath) {
        this.cosCoverPath = cosCoverPath;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public long getUploadSize() {
        return uploadSize;
    }

    public void setUploadSize(long uploadSize) {
        this.uploadSize = uploadSize;
    }

    /**
     * Concatenates the fields in their declaration order; String fields are wrapped in single
     * quotes and a null prints as 'null' inside them, while numbers print bare, so type 2 with a
     * null userId begins VideoTaskModel{type=2, userId='null', and so on. It does not call
     * super.toString, so nothing from BaseModel appears, and a newly added field stays missing
     * from the output until it is also added here.
     */
    @Override
    public String toString() {
        return "VideoTaskModel{" +
                "type=" + type +
                ", userId='" + userId + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoType='" + videoType + '\'' +
                ", md5='" + md5 + '\'' +
                ", sourceContext='" + sourceContext + '\'' +
                ", duration=" + duration +
                ", videoSize=" + videoSize +
                ", coverPath='" + coverPath + '\'' +
                ", coverName='" + coverName + '\'' +
                ", coverType='" + coverType + '\'' +
                ", status=" + status +
                ", progress=" + progress +
                ", SVStatus='" + SVStatus + '\'' +
                ", uploadId='" + uploadId + '\'' +
                ", signature='" + signature + '\'' +
                ", vodSessionKey='" + vodSessionKey + '\'' +
                ", cosUserAppId='" + cosUserAppId + '\'' +
                ", cosSecretId='" + cosSecretId + '\'' +
                ", cosSecretKey='" + cosSecretKey + '\'' +
                ", cosToken='" + cosToken + '\'' +
                ", cosExpiredTime=" + cosExpiredTime +
                ", cosAppId='" + cosAppId + '\'' +
                ", cosBucket='" + cosBucket + '\'' +
                ", cosRegion='" + cosRegion + '\'' +
                ", cosRegionV5='" + cosRegionV5 + '\'' +
                ", cosDomain='" + cosDomain + '\'' +
                ", cosVideoSign='" + cosVideoSign + '\'' +
                ", cosVideoPath='" + cosVideoPath + '\'' +
                ", cosCoverSign='" + cosCoverSign + '\'' +
                ", cosCoverPath='" + cosCoverPath + '\'' +
                ", fileId='" + fileId + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", uploadStatus='" + uploadStatus + '\'' +
                ", uploadSize=" + uploadSize +
                '}';
    }

    public void startUpload() {

    }

    public void cancelTask() {

    }
}
