/*
 * Adds a load-more footer row to a RecyclerView adapter. Subclasses supply data rows through
 * getCount, getItemType, onCustomCreateHolder and onCustomBindHolder, while the final
 * getItemCount, getItemViewType and onCreateViewHolder keep the last position for the footer. A
 * scroll listener installed in onAttachedToRecyclerView calls onLoadMore when the footer comes
 * into view, hasMore is set and no load or error is pending. onLoadMore marks the state Loading,
 * redraws the footer and calls the OnLoadMoreListener. The owner reports each new page through
 * checkHasMore or notifyLoadingStatus, and the shared loadingStatus decides both what the footer
 * shows and whether scrolling may start another load.
 */
package com.ixvora.teacher.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public abstract class BaseLoadMoreAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    /**
     * Footer states: Normal hides it, Loading shows the progress bar, NetError shows a
     * tap-to-retry message, and TheEnd shows getLoadEmptyText.
     */
    public enum LoadingStatus {
        Normal, Loading, TheEnd, NetError
    }

    /**
     * View type kept for the footer; getItemType must not return this value, or a data row would
     * be created as a LoadMoreViewHolder and bound as the footer.
     */
    private final int ITEM_LOAD_MORE = 0xFF;
    /**
     * Read by both the footer bind and the scroll triggers; it starts as Normal, so the footer
     * stays hidden until a load begins.
     */
    private LoadingStatus loadingStatus = LoadingStatus.Normal;

    /**
     * Holds the three views of the item_loading_more layout that the footer bind shows and hides.
     */
    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        FrameLayout fl_loading_item;
        ProgressBar pb_progress;
        TextView tv_error_txt;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            fl_loading_item = itemView.findViewById(R.id.fl_loading_item);
            pb_progress = itemView.findViewById(R.id.pb_progress);
            tv_error_txt = itemView.findViewById(R.id.loading_error_txt);
        }
    }

    private OnLoadMoreListener loadMoreListener;   //上拉加载监听
    /**
     * Stays false until checkHasMore sees a full page, so scrolling starts no load before then.
     */
    private boolean hasMore = false;//是否有更多数据
    /**
     * Kept so onDetachedFromRecyclerView can remove the same listener that was added.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Page size used by checkHasMore: a page with at least this many rows means more may follow;
     * subclasses may change it.
     */
    protected int defaultPageCount = 10;//每页默认有10条数据

    @Override
    public final int getItemViewType(int position) {

        // With getCount() of 5, getItemCount() is 6, so position 5 is the footer and positions 0
        // to 4 get the subclass type.
        return isFooterView(position) ? ITEM_LOAD_MORE : getItemType(position);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_LOAD_MORE) {
            LoadMoreViewHolder footViewHolder = new LoadMoreViewHolder(CommonUtil.inflate(CommonUtil.getAppContext(),R.layout.item_loading_more,parent));
            return footViewHolder;
        } else {
            return onCustomCreateHolder(parent, viewType);
        }
    }

    /**
     * Does nothing because all binding goes through the payload overload below, which is the one
     * RecyclerView calls.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

        // Normal only hides the container, while the other states set both child views so a reused
        // holder shows no leftover view.
        if (getItemViewType(position) == ITEM_LOAD_MORE) {//加载更多视图
            LoadMoreViewHolder footViewHolder = (LoadMoreViewHolder) holder;
            switch (loadingStatus) {
                case Normal: //隐藏加载更多视图
                    footViewHolder.fl_loading_item.setVisibility(View.GONE);
                    break;
                case Loading://显示加载动画
                    footViewHolder.fl_loading_item.setVisibility(View.VISIBLE);
                    footViewHolder.pb_progress.setVisibility(View.VISIBLE);
                    footViewHolder.tv_error_txt.setVisibility(View.GONE);
                    break;
                case NetError://显示网络加载错误，点击可重新加载
                    footViewHolder.fl_loading_item.setVisibility(View.VISIBLE);
                    footViewHolder.pb_progress.setVisibility(View.GONE);
                    footViewHolder.tv_error_txt.setVisibility(View.VISIBLE);
                    footViewHolder.tv_error_txt.setText(R.string.load_error);
                    // The tap rechecks loadingStatus when it happens, so repeated taps while a
                    // retry is running start no second load.
                    footViewHolder.fl_loading_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (loadingStatus != LoadingStatus.Loading) {
                                onLoadMore();
                            }
                        }
                    });
                    break;
                case TheEnd:
                    footViewHolder.fl_loading_item.setVisibility(View.VISIBLE);
                    footViewHolder.pb_progress.setVisibility(View.GONE);
                    footViewHolder.tv_error_txt.setVisibility(View.VISIBLE);
                    footViewHolder.tv_error_txt.setText(getLoadEmptyText());
                    break;
            }
        } else {
            // Unchecked cast: the holder is whatever onCustomCreateHolder returned for this
            // position's type.
            onCustomBindHolder((VH) holder, position, payloads);
        }
    }

    protected void onCustomBindHolder(@NonNull VH holder, int position, List payloads) {

    }

    protected abstract RecyclerView.ViewHolder onCustomCreateHolder(@NonNull ViewGroup parent, @NonNull int viewType);

    @Override
    public final int getItemCount() {

        // The extra 1 is the footer, so even an empty list has one row, at position 0.
        return getCount() + 1;
    }

    /**
     * Number of data rows only, without the footer.
     */
    public abstract int getCount();

    /**
     * 子类根据位置返回当前数据类型 由于预留footer的位置，所以不能小于0
     */
    protected int getItemType(int position) {

        return 0;
    }

    public String getLoadEmptyText(){

        return "";
    }

    /**
     * 加载更多时调用
     */
    public void onLoadMore() {

        // Setting Loading before calling the listener makes the scroll triggers skip further loads
        // until the owner changes the status.
        loadingStatus = LoadingStatus.Loading;
        notifyLoadingStatus(LoadingStatus.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public void notifyLoadingStatus(LoadingStatus pLoadingStatus) {

        // The status is stored before the redraw so the footer bind reads the new value.
        loadingStatus = pLoadingStatus;
        try {
            // RecyclerView can throw when notified during layout or scrolling; the error is
            // printed, and the stored status then shows at the next bind.
            notifyItemChanged(getItemCount() - 1);//刷新最底部的Item
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前item是否是footview 注：当前item是列表最后一个
     *
     * @param position position
     */
    private boolean isFooterView(int position) {

        return getItemCount() - 1 == position;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((VH)holder);
        if (isFooterView(holder.getLayoutPosition())) {
            //解决瀑布式布局item不占全屏的bug
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read once here, so it must be set on the RecyclerView before this
        // adapter is attached; a null manager skips the span lookup and makes
        // findLastVisibleItemPosition return 0.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // Replaces any span lookup already set: with a span count of 3 the footer takes all 3
            // spans and every data row takes 1.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    return isFooterView(position) ? gridManager.getSpanCount() : 1;
                }
            });
        }
        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, a load starts at once if the footer is visible, more data
                // is expected and the status is neither Loading nor NetError; after NetError only
                // the footer tap retries.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 10 data rows the count is 11, so the footer counts as visible when the
                    // last visible position is 10.
                    boolean isBottom = findLastVisibleItemPosition(manager) + 1 == getItemCount();
                    boolean isLoading = loadingStatus == LoadingStatus.Loading || loadingStatus == LoadingStatus.NetError;
                    if (hasMore && isBottom && !isLoading) {
                        onLoadMore();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                boolean isBottom = findLastVisibleItemPosition(manager) + 1 == getItemCount();
                boolean isLoading = loadingStatus == LoadingStatus.Loading || loadingStatus == LoadingStatus.NetError;
                if (hasMore && isBottom && !isLoading) {
                    // During scrolling the load is posted to run 100 ms later rather than inside
                    // the scroll callback.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            onLoadMore();
                        }
                    }, 100);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (scrollListener != null) {
            // Removing the stored listener stops scroll events from reaching an adapter that is no
            // longer attached.
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * 寻找RecyclerView列表尾部 可见的view的位置
     */
    private int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {

        // GridLayoutManager extends LinearLayoutManager, so grids are covered; any other manager
        // yields 0, which counts as the bottom only when the list holds just the footer.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        return 0;
    }

    /**
     * 检测是否加载更多数据
     */
    public void checkHasMore(List pList) {

        // A null list sets hasMore to false and leaves loadingStatus as it was.
        hasMore = false;
        if (pList == null) {
            return;
        }
        // With the default page size of 10, a page of 10 rows gives Normal and a page of 7 gives
        // TheEnd; no redraw is requested here, so the footer changes at the next bind or notify.
        hasMore = pList.size() >= defaultPageCount;
        loadingStatus = hasMore ? LoadingStatus.Normal : LoadingStatus.TheEnd;
    }


    public OnLoadMoreListener getOnLoadMoreListener() {

        return loadMoreListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener pOnLoadMoreListener) {

        loadMoreListener = pOnLoadMoreListener;
    }
}
