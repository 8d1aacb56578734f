/*
 * Callback that BaseLoadMoreAdapter.onLoadMore calls after setting the footer to Loading.
 */
package com.ixvora.teacher.mvp.ui.adapter;

public interface OnLoadMoreListener {

    void onLoadMore();//加载更多事件
}
