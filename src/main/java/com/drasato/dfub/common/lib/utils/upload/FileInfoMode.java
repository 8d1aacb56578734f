/*
 * Holds one file for upload with its local path, name, size, suffix and, once uploaded, its remote
 * key and a cover key for videos. QiniuUploadUtil reads the local path and name to build upload
 * keys and writes fileUrl and coverUrl back into the same object, which the upload listener then
 * receives. Each getter passes its stored value through Check.isEmpty and returns an empty string
 * in its place when that check holds.
 */
package com.drasato.dfub.common.lib.utils.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasato.dfub.common.lib.utils.check.Check;

/**
 *
 * Description 文件上传，包括视频和图片
 */
public class FileInfoMode implements Parcelable {



    /**
     * 本地文件地址
     */
    private String fileLocolUrl;

    /*** 视频 -- 封面图片 */
    private String coverUrl;

    /*** 文件大小 */
    private String fileSize;

    /*** 文件后缀（图片 or 视频） */
    private String fileSuffix;

    /*** 文件名 */
    private String fileName;

    /*** 文件url */
    private String fileUrl;

    public String getFileLocolUrl() {
        return Check.isEmpty(fileLocolUrl) ? "" : fileLocolUrl;
    }

    public void setFileLocolUrl(String fileLocolUrl) {
        this.fileLocolUrl = fileLocolUrl;
    }

    public String getCoverUrl() {
        return Check.isEmpty(coverUrl) ? "" : coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getFileSize() {
        return Check.isEmpty(fileSize) ? "" : fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSuffix() {
        return Check.isEmpty(fileSuffix) ? "" : fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getFileName() {
        return Check.isEmpty(fileName) ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return Check.isEmpty(fileUrl) ? "" : fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this fixed order and the Parcel constructor reads them back in the
        // same order; a field added in one place but not at the matching position in the other
        // shifts every later value.
        dest.writeString(this.coverUrl);
        dest.writeString(this.fileSize);
        dest.writeString(this.fileSuffix);
        dest.writeString(this.fileName);
        dest.writeString(this.fileUrl);
    }

    public FileInfoMode() {
    }

    protected FileInfoMode(Parcel in) {
        this.coverUrl = in.readString();
        this.fileSize = in.readString();
        this.fileSuffix = in.readString();
        this.fileName = in.readString();
        this.fileUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the class from a Parcel; it delegates
     * to the protected Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<FileInfoMode> CREATOR = new Parcelable.Creator<FileInfoMode>() {
        @Override
        public FileInfoMode createFromParcel(Parcel source) {
            return new FileInfoMode(source);
        }

        @Override
        public FileInfoMode[] newArray(int size) {
            return new FileInfoMode[size];
        }
    };

    @Override
    public String toString() {
        return "FileInfoMode{" +
                "coverUrl='" + coverUrl + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", fileSuffix='" + fileSuffix + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileLocolUrl='" + fileLocolUrl + '\'' +
                '}';
    }
}
