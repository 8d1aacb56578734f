package com.ixvora.teacher.mvp.ui.adapter.user;

/**
 * Both arguments are indexes, valid only for the current lists.
 */
public interface OnUserInfoClickListener {

    /**
     * 按分类位置, 和标签位置
     * @param typePosition  分类在列表中的位置
     * @param positions     标签在列表中的位置
     */
    void onClick(int typePosition, int positions);

}
