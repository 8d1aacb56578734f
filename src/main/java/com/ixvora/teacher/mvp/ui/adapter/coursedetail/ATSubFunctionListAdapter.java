/*
 * Renders one group's ATFunctionModel list as rows with an icon, a name, an optional warning
 * description and a status text, and forwards row taps to an OnFunctionClickListener.
 * ATFunctionListAdapter creates one per group when the viewing type is 1, passing the models and
 * the teacher flag. The drawable id returned by getfIcon serves as the function's identity: it
 * sets the icon and also selects special status handling for course_kchf_icon.
 */
package com.ixvora.teacher.mvp.ui.adapter.coursedetail;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.coursedetail.ATFunctionModel;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class ATSubFunctionListAdapter extends RecyclerView.Adapter<ATSubFunctionListAdapter.ViewHolder> {
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_function_icon;
        TextView tv_function_name;
        TextView tv_function_description;
        TextView tv_function_status;
        View v_divider_line;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_function_icon = itemView.findViewById(R.id.iv_function_icon);
            tv_function_name = itemView.findViewById(R.id.tv_function_name);
            tv_function_description = itemView.findViewById(R.id.tv_function_description);
            tv_function_status = itemView.findViewById(R.id.tv_function_status);
            v_divider_line = itemView.findViewById(R.id.v_divider_line);
        }
    }

    /**
     * Rows come from this list as given; getItemCount reads its size on each call.
     */
    private List<ATFunctionModel> mList;

    private OnFunctionClickListener callback;
    /**
     * 是否是教师视图
     */
    private boolean isTeacher;

    public ATSubFunctionListAdapter(List<ATFunctionModel> list, boolean isTeacher) {
        mList = list;
        this.isTeacher = isTeacher;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_atsubfunction_list, parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ATFunctionModel model = mList.get(position);
        holder.iv_function_icon.setImageResource(model.getfIcon());
        holder.tv_function_name.setText(model.getfName());
        // The description shows only when it is non-empty and the model allows it. The exclamation
        // drawable is left off only for the "所有班级都已上传" text, and it is cleared explicitly there
        // because a reused view may still carry it.
        if (!TextUtils.isEmpty(model.getfDescription()) && model.isDescriptionVisable()) {
            holder.tv_function_description.setVisibility(View.VISIBLE);
            holder.tv_function_description.setText(model.getfDescription());
            if ("所有班级都已上传".equals(model.getfDescription().toString())) {
                holder.tv_function_description.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                holder.tv_function_description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.exclamation_icon, 0, 0, 0);
            }
        } else {
            holder.tv_function_description.setVisibility(View.GONE);
        }

        // Status rules: for course_kchf_icon, the teacher view always shows a blank blue status,
        // and the other view shows "未生成" in red when the count is 0 and the count otherwise. For
        // other icons, a count of 0 shows "未上传" in red and any other count shows the number in
        // blue, so 3 becomes "3".
        if (0 == model.getfCount()) {
            if (R.drawable.course_kchf_icon == model.getfIcon() && isTeacher) {
                holder.tv_function_status.setText("");
                holder.tv_function_status.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
            } else if (R.drawable.course_kchf_icon == model.getfIcon() && !isTeacher) {
                holder.tv_function_status.setText("未生成");
                holder.tv_function_status.setTextColor(CommonUtil.getColor(R.color.color_FF0000));
            } else {
                holder.tv_function_status.setText("未上传");
                holder.tv_function_status.setTextColor(CommonUtil.getColor(R.color.color_FF0000));
            }

        } else {
            if (R.drawable.course_kchf_icon == model.getfIcon() && isTeacher) {
                holder.tv_function_status.setText("");
                holder.tv_function_status.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
            } else {
                holder.tv_function_status.setText(String.valueOf(model.getfCount()));
                holder.tv_function_status.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
            }

        }

        // Position and icon are captured at bind time, and the listener uses the icon id to tell
        // functions apart.
        holder.itemView.setOnClickListener(view -> {
            if (callback != null) {
                callback.onClick(position, model.getfIcon(), isTeacher);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public OnFunctionClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnFunctionClickListener callback) {
        this.callback = callback;
    }
}
