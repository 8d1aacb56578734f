/*
 * Shows one category's filter tags as a single-choice list. checkPosition holds the chosen row.
 * Each bind writes whether its row is the chosen one into that FilterTagModel's checked flag and
 * styles the row to match. A tap moves checkPosition and rebinds every row so the old choice is
 * cleared.
 */
package com.ixvora.teacher.mvp.ui.adapter.studentlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.tag.FilterTagModel;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class FilterTagListAdapter extends RecyclerView.Adapter<FilterTagListAdapter.ViewDataHolder> {

    private List<FilterTagModel> mList;
    private OnFilterClickListener callback;
    private int checkPosition = 0;

    /**
     * Starts from the first tag already checked. When none is checked, checkPosition stays 0, so
     * the first tag becomes the chosen one when bound. An empty list gives no rows.
     */
    public FilterTagListAdapter(List<FilterTagModel> mList) {
        this.mList = mList;
        int number = mList.size();
        for (int i = 0; i < number; i++) {
            if (mList.get(i).isChecked()) {
                checkPosition = i;
                break;
            }
        }
    }

    @NonNull
    @Override
    public ViewDataHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewDataHolder(CommonUtil.inflate(viewGroup.getContext(), R.layout.item_filter_tag_list, viewGroup));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataHolder viewHolder, int i) {
        viewHolder.tv_tag_name.setText(mList.get(i).getName());
        // The model's flag is rewritten here, so FilterListAdapter's confirm step sees whatever
        // the latest bind decided.
        if (checkPosition == i) {
            mList.get(i).setChecked(true);
            viewHolder.tv_tag_name.setBackgroundResource(R.drawable.shape_filter_tag_bg_checked);
            viewHolder.tv_tag_name.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
        } else {
            mList.get(i).setChecked(false);
            viewHolder.tv_tag_name.setBackgroundResource(R.drawable.shape_filter_tag_bg_unchecked);
            viewHolder.tv_tag_name.setTextColor(CommonUtil.getColor(R.color.color_7E8DA6));
        }
        // Takes the holder's current position, redraws all rows so the previous choice is restyled
        // and unflagged, then reports the bound index i to any callback.
        viewHolder.tv_tag_name.setOnClickListener(v -> {
            checkPosition = viewHolder.getAdapterPosition();
            notifyDataSetChanged();
            if (callback != null) {
                callback.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewDataHolder extends RecyclerView.ViewHolder {

        TextView tv_tag_name;

        public ViewDataHolder(View itemView) {
            super(itemView);

            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
        }
    }

    public OnFilterClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnFilterClickListener callback) {
        this.callback = callback;
    }
}
