package com.ixvora.teacher.mvp.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over itemList. A row inflates the layout getConvertViewId names, keeps the
 * holder getNewHolder builds in the view's tag and lets it load the row's item.
 */
public abstract class NBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> itemList = new ArrayList<>();

    public NBaseAdapter(Context context) {
        this.context = context;
    }

    public abstract NBaseViewHolder<T> getNewHolder(View convertView);

    public abstract int getConvertViewId(int viewType);

    /**
     * Replaces the items with a copy of the list; null clears them.
     */
    public void setItems(List<T> items) {
        itemList.clear();
        if (items != null) {
            itemList.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public T getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        NBaseViewHolder<T> holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getConvertViewId(getItemViewType(position)), parent, false);
            holder = getNewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NBaseViewHolder<T>) convertView.getTag();
        }
        holder.loadData(getItem(position), position);
        return convertView;
    }
}
