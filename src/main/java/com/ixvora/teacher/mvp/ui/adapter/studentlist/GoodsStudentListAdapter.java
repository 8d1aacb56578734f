/*
 * Shows one row per class with its name and student counts taken from JSON items. Each bind copies
 * six string fields from the item into TextViews that the holder looks up once, when it is
 * created.
 */
package com.ixvora.teacher.mvp.ui.adapter.studentlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.adapter.user.OnUserInfoClickListener;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

import org.json.JSONObject;

public class GoodsStudentListAdapter extends RecyclerView.Adapter<GoodsStudentListAdapter.ViewHolder> {

    private List<JSONObject> mList;
    private OnUserInfoClickListener callback;

    /**
     * Keeps the caller's list by reference, so changes to it show once the caller notifies the
     * adapter.
     */
    public GoodsStudentListAdapter(List<JSONObject> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(CommonUtil.inflate(viewGroup.getContext(), R.layout.item_student_goods_list, viewGroup));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // optString returns an empty string for a missing key, so an absent count shows as blank
        // text rather than 0, and numeric values appear in their string form. Keys map to views in
        // order: "className" the name, "holeCount" the total, "validCount" available,
        // "noValidCount" finished, "transferCount" transferred, "dropCourseCount" exited.
        JSONObject jsonObject = mList.get(i);
        viewHolder.tv_class_nick_name.setText(jsonObject.optString("className"));
        viewHolder.tv_class_total_student_count.setText(jsonObject.optString("holeCount"));
        viewHolder.tv_class_avaiable_student_count.setText(jsonObject.optString("validCount"));
        viewHolder.tv_class_finish_student_count.setText(jsonObject.optString("noValidCount"));
        viewHolder.tv_class_transfer_student_count.setText(jsonObject.optString("transferCount"));
        viewHolder.tv_class_exit_student_count.setText(jsonObject.optString("dropCourseCount"));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the six TextViews of item_student_goods_list, looked up once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_class_nick_name;
        TextView tv_class_total_student_count;
        TextView tv_class_avaiable_student_count;
        TextView tv_class_finish_student_count;
        TextView tv_class_transfer_student_count;
        TextView tv_class_exit_student_count;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_class_nick_name = itemView.findViewById(R.id.tv_class_nick_name);
            tv_class_total_student_count = itemView.findViewById(R.id.tv_class_total_student_count);
            tv_class_avaiable_student_count = itemView.findViewById(R.id.tv_class_avaiable_student_count);
            tv_class_finish_student_count = itemView.findViewById(R.id.tv_class_finish_student_count);
            tv_class_transfer_student_count = itemView.findViewById(R.id.tv_class_transfer_student_count);
            tv_class_exit_student_count = itemView.findViewById(R.id.tv_class_exit_student_count);
        }
    }

    public OnUserInfoClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnUserInfoClickListener callback) {
        this.callback = callback;
    }
}
