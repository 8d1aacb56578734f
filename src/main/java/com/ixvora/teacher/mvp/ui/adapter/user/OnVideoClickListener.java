package com.ixvora.teacher.mvp.ui.adapter.user;

/**
 * Video list callbacks: remove at an index, or add one.
 */
public interface OnVideoClickListener {

    /**
     * 移除视频
     * @param position 视频列表位置
     */
    void onRemove(int position);

    /**
     * 添加视频
     */
    void onAdd();

}
