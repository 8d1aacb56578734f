/*
 * Shows one RecyclerView row per class from a list of JSONObject items, with the class name, the
 * expected and viewed student counts, and a completion percentage. ButterKnife fills the
 * ViewHolder fields, and row clicks forward the item to an optional listener.
 */
package com.ixvora.teacher.mvp.ui.adapter.learneffect;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

import org.json.JSONObject;

public class EffectClassListAdapter extends RecyclerView.Adapter<EffectClassListAdapter.ViewHolder> {
    private List<JSONObject>    mList;
    /**
     * Stays null until setCallback is called; clicks made while it is null do nothing.
     */
    private OnEffectClassClickListener callback;

    public EffectClassListAdapter(List<JSONObject> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(CommonUtil.inflate(viewGroup.getContext(), R.layout.item_class_effect_list, viewGroup));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final JSONObject jsonItem = mList.get(position);

        holder.tv_class_short_name.setText(jsonItem.optString("name"));         // 班级简称
        // optInt returns 0 for a missing key, so absent counts show as "0" instead of failing.
        holder.tv_unlearn_student_count.setText(jsonItem.optInt("totalCount") + "");  // 应学人数
        holder.tv_view_student_count.setText(jsonItem.optInt("completeCount") + "");    // 已看人数
        String strComPer = jsonItem.optString("completeRate");
        // When completeRate is missing or empty, the percent view is not set and keeps its
        // existing text.
        if (!TextUtils.isEmpty(strComPer)) {
            // A rate of "66.0" is shown as "66%", while "66.7" is shown unchanged as "66.7%".
            if (strComPer.contains(".0")) {
                holder.tv_complete_percent.setText(strComPer.replace(".0", "") + "%");  // 已观看率
            } else {
                holder.tv_complete_percent.setText(strComPer + "%");  // 已观看率
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The position is read when the click happens, not at bind time, so the item
                    // passed is the one currently at this holder's position.
                    callback.onItemClick(holder.getAdapterPosition(), mList.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public OnEffectClassClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnEffectClassClickListener callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_short_name)
        TextView tv_class_short_name;

        @BindView(R.id.tv_unlearn_student_count)
        TextView tv_unlearn_student_count;

        @BindView(R.id.tv_view_student_count)
        TextView tv_view_student_count;

        @BindView(R.id.tv_complete_percent)
        TextView tv_complete_percent;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching
            // ViewHolder_ViewBinding class, which throws if the layout lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
