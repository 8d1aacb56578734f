/*
 * Holds the album selection settings as mutable public fields, whose defaults give all media
 * types, multiple choice of up to 9 items, a 4-column grid and ".jpg" images.
 */
package com.drasato.dfub.common.picture.selector.config;

import com.drasato.dfub.common.picture.selector.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 相册选择的配置，由 PictureSelector 的链式调用填写后传给选择界面
 */
public class PictureSelectionConfig implements Serializable {

    /**
     * 单选
     */
    public static final int SINGLE = 1;
    /**
     * 多选
     */
    public static final int MULTIPLE = 2;

    /**
     * Holds one of the PictureMimeType codes; the default 0 is TYPE_ALL, images and videos
     * together.
     */
    public int mimeType = PictureMimeType.ofAll();
    /**
     * Defaults to MULTIPLE (2); SINGLE (1) is the only other mode defined here.
     */
    public int selectionMode = MULTIPLE;
    public int maxSelectNum = 9;
    /**
     * 图片、视频各自的上限，小于 0 表示不单独限制（isChoosePhotoAndVideo 为 true 时生效）
     */
    public int maxPhotoNumber = -1;
    public int maxVideoNumber = -1;
    public boolean choosePhotoAndVideo;
    /**
     * 视频最长秒数，0 表示不限
     */
    public int videoMaxSecond;
    /**
     * 视频最大字节数，0 表示不限
     */
    public long videoMaxSize;
    public int imageSpanCount = 4;
    public boolean camera;
    public boolean compress;
    /**
     * 小于该大小（KB）的图片不压缩
     */
    public int minimumCompressSize = 100;
    public boolean zoomAnim;
    public boolean synOrAsy;
    public boolean previewImage;
    public boolean previewVideo;
    public String imageFormat = ".jpg";
    /**
     * 已选中的媒体，打开时显示为选中
     */
    public ArrayList<LocalMedia> selectionMedias = new ArrayList<>();
}
