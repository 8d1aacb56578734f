package com.ixvora.teacher.mvp.ui.adapter.user;

/**
 * Row callbacks for a file list; positions are list indexes.
 */
public interface OnFileClickListener {

    /**
     * 移除文件
     * @param position 列表位置
     */
    void onRemove(int position);

    /**
     * 添加文件
     */
    void onAdd();

    /**
     * 点击文件
     * @param position 列表位置
     */
    void onClick(int position);

}
