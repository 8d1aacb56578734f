package com.drasato.dfub.common.picture.selector.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.drasato.dfub.common.picture.selector.config.PictureSelectionConfig;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;

import java.util.List;

/**
 * PictureSelector.openGallery 返回的链式配置
 */
public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final PictureSelectionConfig mConfig = new PictureSelectionConfig();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
        mConfig.mimeType = mimeType;
    }

    /**
     * 1 单选，2 多选
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mConfig.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mConfig.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * 图片和视频可以一起选择，分别受 setMaxPhotoNumber / setMaxVideoNumber 限制
     */
    public PictureSelectionModel isChoosePhotoAndVideo(boolean choosePhotoAndVideo) {
        mConfig.choosePhotoAndVideo = choosePhotoAndVideo;
        return this;
    }

    public PictureSelectionModel setMaxPhotoNumber(int maxPhotoNumber) {
        mConfig.maxPhotoNumber = maxPhotoNumber;
        return this;
    }

    public PictureSelectionModel setMaxVideoNumber(int maxVideoNumber) {
        mConfig.maxVideoNumber = maxVideoNumber;
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        mConfig.videoMaxSecond = videoMaxSecond;
        return this;
    }

    public PictureSelectionModel videoMaxSize(long videoMaxSize) {
        mConfig.videoMaxSize = videoMaxSize;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        mConfig.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        mConfig.camera = camera;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mConfig.compress = compress;
        return this;
    }

    /**
     * 小于该大小（KB）的图片不压缩
     */
    public PictureSelectionModel minimumCompressSize(int size) {
        mConfig.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        mConfig.zoomAnim = zoomAnim;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        mConfig.synOrAsy = synOrAsy;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        mConfig.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel previewVideo(boolean previewVideo) {
        mConfig.previewVideo = previewVideo;
        return this;
    }

    public PictureSelectionModel imageFormat(String imageFormat) {
        mConfig.imageFormat = imageFormat;
        return this;
    }

    /**
     * 已选中的媒体
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mConfig.selectionMedias.clear();
        if (selectionMedia != null) {
            mConfig.selectionMedias.addAll(selectionMedia);
        }
        return this;
    }

    /**
     * 打开选择界面，结果在 onActivityResult(requestCode, ...) 中返回
     */
    public void forResult(int requestCode) {
        Activity activity = mSelector.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_CONFIG, mConfig);
        Fragment fragment = mSelector.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
