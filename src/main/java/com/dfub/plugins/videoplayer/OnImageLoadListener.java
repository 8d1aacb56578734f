/*
 * Lets the caller load a preview image URL into the given view.
 */
package com.dfub.plugins.videoplayer;

import android.widget.ImageView;

/**
 * 由调用方把预览图地址加载到控制器的预览 ImageView 中
 */
public interface OnImageLoadListener {

    void onRecevie(String url, ImageView imageView);
}
