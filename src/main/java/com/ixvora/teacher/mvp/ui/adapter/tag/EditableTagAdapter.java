/*
 * Backs a view of editable personal tags with a BaseAdapter that shows up to MAX_TAG_COUNT tag
 * cells plus one add cell. getCount and getItemViewType both derive from mList's size. Below the
 * limit, one extra last cell is the add cell; at the limit, only tags show. Removing a tag edits
 * mList, reports the position to OnAddTagClickListener.onRemove and refreshes. Tapping the add
 * cell only calls onAdd, so new tags must come in through addTag or addTags.
 */
package com.ixvora.teacher.mvp.ui.adapter.tag;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.tag.TagModel;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息 编辑个人标签Adapter
 */
public class EditableTagAdapter extends BaseAdapter {
    /**
     * Values returned by getItemViewType; getView picks the layout and holder by comparing against
     * ITEM_DATA.
     */
    private static final int ITEM_DATA = 23;
    private static final int ITEM_ADD = 24;

    private List<TagModel> mList;
    private OnAddTagClickListener callback;
    /**
     * Tag limit used by getCount and getItemViewType to decide whether the add cell appears.
     */
    private int MAX_TAG_COUNT = 6;

    public EditableTagAdapter() {
        mList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // With 3 tags the count is 4 (three tags and the add cell), with 6 tags it is 6 with no
        // add cell, and with none it is 1, the add cell alone.
        return mList == null || mList.size() == 0 ? 1 : mList.size() < MAX_TAG_COUNT ? mList.size() + 1 : mList.size();
    }

    @Override
    public TagModel getItem(int position) {
        // Valid only for tag positions; the add cell's position lies one past mList's end.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return mList == null || mList.size() == 0 ? ITEM_ADD : mList.size() < MAX_TAG_COUNT ? (position == getCount() - 1 ? ITEM_ADD : ITEM_DATA) : ITEM_DATA;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Each type inflates its own layout and keeps its holder in the view's tag, so a reused
        // convertView skips the id lookups.
        if (getItemViewType(position) == ITEM_DATA) {
            DataViewHolder h;
            if (convertView == null) {
                convertView = CommonUtil.inflate(CommonUtil.getAppContext(), R.layout.item_user_tag_content);
                h = new DataViewHolder(convertView);
                convertView.setTag(h);
            } else {
                h = (DataViewHolder) convertView.getTag();
            }

            h.tv_tag_name.setText(mList.get(position).getName());
            // The listener captures the position at bind time. After removing that index and
            // reporting it, notifyDataSetChanged rebinds every cell, so the remaining tags get
            // listeners with their new positions.
            h.iv_tag_remove.setOnClickListener(view -> {
                mList.remove(position);
                if (callback != null) callback.onRemove(position);
                notifyDataSetChanged();
            });
        } else {
            AddViewHolder h;
            if (convertView == null) {
                convertView = CommonUtil.inflate(CommonUtil.getAppContext(), R.layout.item_tag_add);
                h = new AddViewHolder(convertView);
                convertView.setTag(h);
            } else {
                h = (AddViewHolder) convertView.getTag();
            }

            // The add cell leaves mList unchanged; the callback is the only effect of the tap.
            h.tv_tag_add.setOnClickListener(view -> {
                if (callback != null) callback.onAdd();
            });
        }

        return convertView;
    }

    public void addTags(List<TagModel> datas) {
        // Replaces the whole list rather than appending. If more than six tags come in, all of
        // them show and the add cell disappears.
        mList.clear();
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    public void addTag(TagModel data) {
        // No limit check here; the add cell disappears once the size reaches MAX_TAG_COUNT.
        mList.add(data);
        notifyDataSetChanged();
    }

    public List<TagModel> getTags() {
        // Returns the live list itself, so edits made through it appear after the next notify.
        return mList;
    }

    public OnAddTagClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnAddTagClickListener callback) {
        this.callback = callback;
    }

    class DataViewHolder {
        TextView tv_tag_name;
        ImageView iv_tag_remove;

        public DataViewHolder(View v) {
            tv_tag_name = (TextView) v.findViewById(R.id.tv_tag_name);
            iv_tag_remove = (ImageView) v.findViewById(R.id.iv_tag_remove);
        }
    }

    class AddViewHolder {
        TextView tv_tag_add;

        public AddViewHolder(View v) {
            tv_tag_add = (TextView) v.findViewById(R.id.tv_tag_add);
        }
    }
}
