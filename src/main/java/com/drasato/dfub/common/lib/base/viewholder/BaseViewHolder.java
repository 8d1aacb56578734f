package com.drasato.dfub.common.lib.base.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder for BaseAdapter. The row's views are bound with ButterKnife when the holder is made;
 * setData fills them for one item.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Fills the row with the item at the given adapter position.
     */
    public abstract void setData(T data, int position);

    /**
     * Called by BaseAdapter.releaseAllHolder when the list goes away; rows that hold resources
     * free them here.
     */
    public void onRelease() {
    }
}
