/*
 * Callback that receives a clicked row's position together with its data item.
 */
package com.ixvora.teacher.mvp.ui.adapter;

public interface OnItemClickListener<T> {

    void onItemClick(int position,T data);
}
