// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout.listener;

/**
 * Hears both a pull-down refresh and a pull-up load more.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
