/*
 * Renders one group's ATFunctionModel list for the student viewing type; each row shows an icon, a
 * name and either a not-ready status or a two-figure result of count and rate.
 * ATFunctionListAdapter creates one per group when the viewing type is 2. A count of -1 means no
 * result. Otherwise the icon id decides whether the figures are read as a headcount with an
 * average score or as a completed count with a completion rate. Taps go to the
 * OnFunctionClickListener with the bind-time position, the icon id and the teacher flag.
 */
package com.ixvora.teacher.mvp.ui.adapter.coursedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.coursedetail.ATFunctionModel;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class ATSubStudentListAdapter extends RecyclerView.Adapter<ATSubStudentListAdapter.ViewHolder> {
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_function_icon;
        TextView tv_function_name;
        TextView tv_function_description;
        TextView tv_function_status;
        LinearLayout ll_function_result;
        TextView tv_function_count_name;
        TextView tv_function_count;
        TextView tv_function_rate_name;
        TextView tv_function_rate;
        View v_divider_line;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_function_icon = itemView.findViewById(R.id.iv_function_icon);
            tv_function_name = itemView.findViewById(R.id.tv_function_name);
            tv_function_description = itemView.findViewById(R.id.tv_function_description);

            tv_function_status = itemView.findViewById(R.id.tv_function_status);
            ll_function_result = itemView.findViewById(R.id.ll_function_result);

            tv_function_count_name = itemView.findViewById(R.id.tv_function_count_name);
            tv_function_count = itemView.findViewById(R.id.tv_function_count);
            tv_function_rate_name = itemView.findViewById(R.id.tv_function_rate_name);
            tv_function_rate = itemView.findViewById(R.id.tv_function_rate);

            v_divider_line = itemView.findViewById(R.id.v_divider_line);
        }
    }

    private List<ATFunctionModel> mList;

    private OnFunctionClickListener callback;
    /**
     * 是否是教师视图
     */
    private boolean isTeacher;



    public ATSubStudentListAdapter(List<ATFunctionModel> list, boolean isTeacher) {
        mList = list;
        this.isTeacher = isTeacher;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_atsub_student_list, parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ATFunctionModel bean = mList.get(position);
        holder.iv_function_icon.setImageResource(bean.getfIcon());
        holder.tv_function_name.setText(bean.getfName());
        // This layout's description line is always hidden here.
        holder.tv_function_description.setVisibility(View.GONE);

        // A count of -1 swaps the result block for a status line: "未生成" for course_kchf_icon and
        // "未上传" for any other icon. Both views get their visibility set on each bind because
        // holders are reused.
        if (-1 == bean.getfCount()) {
            if (R.drawable.course_kchf_icon == bean.getfIcon()) {
                holder.tv_function_status.setText("未生成");
            } else {
                holder.tv_function_status.setText("未上传");
            }
            holder.tv_function_status.setVisibility(View.VISIBLE);
            holder.ll_function_result.setVisibility(View.GONE);
        } else {
            holder.tv_function_status.setVisibility(View.GONE);
            holder.ll_function_result.setVisibility(View.VISIBLE);
        }
        // This is set even when the result block is hidden, so a -1 count is written but not seen.
        holder.tv_function_count.setText(String.valueOf(bean.getfCount()));
        // The eight test and entry/exit icons label the figures "人数" and "平均分"; all other icons
        // use "完成" and "完成率".
        switch (bean.getfIcon()) {
            case R.drawable.course_qbxy_in_icon:
            case R.drawable.course_qbxy_out_icon:
            case R.drawable.course_kscs_test_final_icon:
            case R.drawable.course_kscs_test_mid_icon:
            case R.drawable.course_kscs_in_icon:
            case R.drawable.course_kscs_out_icon:
            case R.drawable.course_qbxy_test_final_icon:
            case R.drawable.course_qbxy_test_mid_icon:
                holder.tv_function_count_name.setText("人数");
                holder.tv_function_rate_name.setText("平均分");
                // The score is formatted to one decimal place, then a trailing ".0" is removed:
                // 85.0 becomes "85", while 85.5 stays "85.5".
                String rateText = String.format("%.1f", bean.getfRateCount());
                if (rateText.contains(".0")) {
                    rateText = rateText.replace(".0", "");
                }
                holder.tv_function_rate.setText(rateText);
                break;
            default:
                holder.tv_function_count_name.setText("完成");
                holder.tv_function_rate_name.setText("完成率");
                // A whole-number rate prints without decimals, so 75.0 gives "75%"; otherwise one
                // decimal is kept, so 66.67 gives "66.7%".
                if (bean.getfRateCount() % 1 == 0) {
                    holder.tv_function_rate.setText((int) bean.getfRateCount() + "%");
                } else {
                    holder.tv_function_rate.setText(String.format("%.1f",bean.getfRateCount()) + "%");
                }
                break;
        }

        // callback is read at tap time, so a listener set after binding is still used.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(position, bean.getfIcon(), isTeacher);
                }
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
