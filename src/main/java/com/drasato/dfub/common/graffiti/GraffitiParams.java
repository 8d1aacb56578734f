/*
 * Options for the graffiti editor, passed between components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order that writeToParcel writes them, so adding a
 * field means changing both methods together.
 */
package com.drasato.dfub.common.graffiti;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 涂鸦参数
 */
public class GraffitiParams implements Parcelable {

    /**
     * 图片保存路径，为空时保存到默认目录
     */
    public String mSavePath;
    /**
     * mSavePath 是否是目录，是目录时在其中生成以时间命名的文件
     */
    public boolean mSavePathIsDir;
    /**
     * 橡皮擦底图路径，为空时橡皮擦擦出原图
     */
    public String mEraserPath;
    /**
     * 橡皮擦底图是否缩放到与原图同样大小
     */
    public boolean mEraserImageIsResizeable = true;
    /**
     * 是否可以在图片区域外涂鸦
     */
    public boolean mIsDrawableOutside;
    /**
     * 画笔大小，小于等于 0 时使用默认大小
     */
    public float mPaintSize = -1;

    public GraffitiParams() {
    }

    protected GraffitiParams(Parcel in) {
        mSavePath = in.readString();
        // Booleans travel as ints, 1 for true and 0 for false.
        mSavePathIsDir = in.readInt() == 1;
        mEraserPath = in.readString();
        mEraserImageIsResizeable = in.readInt() == 1;
        mIsDrawableOutside = in.readInt() == 1;
        // The default of -1 survives the round trip, so it still means the default size.
        mPaintSize = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mSavePath);
        dest.writeInt(mSavePathIsDir ? 1 : 0);
        dest.writeString(mEraserPath);
        dest.writeInt(mEraserImageIsResizeable ? 1 : 0);
        dest.writeInt(mIsDrawableOutside ? 1 : 0);
        dest.writeFloat(mPaintSize);
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this static field by its name to rebuild instances from a Parcel.
     */
    public static final Creator<GraffitiParams> CREATOR = new Creator<GraffitiParams>() {
        @Override
        public GraffitiParams createFromParcel(Parcel in) {
            return new GraffitiParams(in);
        }

        @Override
        public GraffitiParams[] newArray(int size) {
            return new GraffitiParams[size];
        }
    };
}
