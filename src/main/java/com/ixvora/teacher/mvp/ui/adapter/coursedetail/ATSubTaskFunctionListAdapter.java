/*
 * Binds a list of ATFunctionModel rows for one course sub-task into RecyclerView rows, each
 * showing an icon and a name plus extra widgets chosen by the row's icon resource id.
 * onBindViewHolder first hides the optional views, then switches on getfIcon(): most types show an
 * upload count or "未上传" in the status view, while the two rate types (course_xsbj_icon and
 * course_pgzy_icon) show either a placeholder message or a rate with a submitted/pending summary.
 * A row click passes the position, the icon id and the isTeacher flag given at construction to the
 * listener set through setCallback.
 */
package com.ixvora.teacher.mvp.ui.adapter.coursedetail;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.coursedetail.ATFunctionModel;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;
import java.util.Locale;

public class ATSubTaskFunctionListAdapter extends RecyclerView.Adapter<ATSubTaskFunctionListAdapter.ViewHolder> {
    /**
     * The caller's list is stored as given and read by position on every bind, so changes to it
     * appear only after the caller notifies the adapter.
     */
    private List<ATFunctionModel> mList;
    /**
     * Null until setCallback is called; clicks made while it is null are ignored.
     */
    private OnFunctionClickListener callback;
    /**
     * Not used in binding; it is only passed through to the click callback.
     */
    private boolean isTeacher;

    public ATSubTaskFunctionListAdapter(List<ATFunctionModel> mList, boolean isTeacher) {
        this.mList = mList;
        this.isTeacher = isTeacher;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(CommonUtil.inflate(viewGroup.getContext(), R.layout.item_atsub_task_function_list, viewGroup));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ATFunctionModel bean = mList.get(position);

        holder.iv_function_icon.setImageResource(bean.getfIcon());
        holder.tv_function_name.setText(bean.getfName());
        // A recycled holder keeps the visibility left by its last bind, so these three views are
        // hidden first. Icons with no case below then show only the icon and the name.
        holder.tv_function_description.setVisibility(View.GONE);
        holder.tv_function_status.setVisibility(View.GONE);
        holder.ll_result.setVisibility(View.GONE);
        // The icon resource id doubles as the row's type, so each case label must be one of the
        // drawables the caller put into the models.
        switch (bean.getfIcon()) {
            case R.drawable.course_xgkj_icon:
                holder.tv_function_description.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("请在课前 １小时 完成上传");
                // Index 5 is the full-width digit: 请(0) 在(1) 课(2) 前(3) space(4) １(5), so only that
                // digit is drawn in red.
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), 5, 6, 0);
                holder.tv_function_description.setText(spannableString);
                holder.tv_function_status.setVisibility(View.VISIBLE);
                // A count of 0 shows "未上传" in the red color resource. A count of 4 shows "4" in
                // the blue color resource.
                holder.tv_function_status.setText(bean.getfCount() == 0 ? "未上传" : String.valueOf(bean.getfCount()));
                holder.tv_function_status.setTextColor(bean.getfCount() == 0 ? CommonUtil.getColor(R.color.color_FF0300) : CommonUtil.getColor(R.color.color_3A5EFF));
                break;
            // This case and the course_cmc, course_jmc, course_lskj and course_khzy cases show the
            // same count-or-"未上传" status as course_xgkj, but use literal red and blue colors
            // instead of color resources, and they show no description.
            case R.drawable.course_jy_icon:
                // 未上传  9
                holder.tv_function_status.setVisibility(View.VISIBLE);
                holder.tv_function_status.setText(bean.getfCount() == 0 ? "未上传" : String.valueOf(bean.getfCount()));
                holder.tv_function_status.setTextColor(bean.getfCount() == 0 ? Color.RED : Color.parseColor("#3A5EFF"));
                break;
            case R.drawable.course_cmc_icon:
                // 未上传  9
                holder.tv_function_status.setVisibility(View.VISIBLE);
                holder.tv_function_status.setText(bean.getfCount() == 0 ? "未上传" : String.valueOf(bean.getfCount()));
                holder.tv_function_status.setTextColor(bean.getfCount() == 0 ? Color.RED : Color.parseColor("#3A5EFF"));
                break;
            case R.drawable.course_jmc_icon:
                // 未上传  9
                holder.tv_function_status.setVisibility(View.VISIBLE);
                holder.tv_function_status.setText(bean.getfCount() == 0 ? "未上传" : String.valueOf(bean.getfCount()));
                holder.tv_function_status.setTextColor(bean.getfCount() == 0 ? Color.RED : Color.parseColor("#3A5EFF"));
                break;
            case R.drawable.course_lskj_icon:
                holder.tv_function_status.setVisibility(View.VISIBLE);
                holder.tv_function_status.setText(bean.getfCount() == 0 ? "未上传" : String.valueOf(bean.getfCount()));
                holder.tv_function_status.setTextColor(bean.getfCount() == 0 ? Color.RED : Color.parseColor("#3A5EFF"));
                break;
            case R.drawable.course_xgbj_icon:
                holder.tv_function_status.setVisibility(View.VISIBLE);
                holder.tv_function_status.setText(bean.getfCount() == 0 ? "未上传" : String.valueOf(bean.getfCount()));
                holder.tv_function_status.setTextColor(bean.getfCount() == 0 ? CommonUtil.getColor(R.color.color_FF0300) : CommonUtil.getColor(R.color.color_3A5EFF));
                break;
            case R.drawable.course_xsbj_icon:
                // With a count of 0 only the "no notes uploaded yet" message is visible. Any other
                // count hides it and shows the rate block and the description instead.
                holder.tv_function_status.setVisibility(bean.getfCount() == 0 ? View.VISIBLE : View.GONE);
                holder.ll_result.setVisibility(bean.getfCount() == 0 ? View.GONE : View.VISIBLE);
                holder.tv_function_description.setVisibility(bean.getfCount() != 0 ? View.VISIBLE : View.GONE);
                holder.tv_function_status.setText("还没有童鞋上传笔记哦");
                holder.tv_function_status.setTextColor(CommonUtil.getColor(R.color.color_7E8DA6));
                // "%.1f" leaves a single decimal, so ".0" can only be the tail: 85.0 becomes
                // "85.0" and shows as "85%", while 85.3 falls to the else branch and shows as
                // "85.3%".
                if (String.format(Locale.US, "%.1f", bean.getfRateCount()).contains(".0")) {
                    holder.tv_function_rate.setText(Math.round(bean.getfRateCount()) + "%");
                } else {
                    holder.tv_function_rate.setText(String.format("%.1f", bean.getfRateCount()) + "%");
                }
                // With a hand count of 12 and a comment count of 3, the text is "已交 12   未评  3"
                // (13 chars). Spans 0–3 are grey, 3–5 ("12") dark, 5–12 grey and 12–13 ("3") red.
                String temp_xsbj1 = "已交 " + bean.getfHandCount();
                String temp_xsbj2 = "   未评  " + bean.getfCommentCount();
                SpannableString ss_xsbj = new SpannableString(temp_xsbj1 + temp_xsbj2);
                ss_xsbj.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_7E8DA6)), 0, 3, 0);
                ss_xsbj.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_10192A)), 3,
                        temp_xsbj1.length(),
                        0);
                ss_xsbj.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_7E8DA6)), temp_xsbj1.length(),
                        (temp_xsbj1 + "   未评  ").length(), 0);
                ss_xsbj.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_FF0000)),
                        (temp_xsbj1 + "   未评  ").length(), (temp_xsbj1 + temp_xsbj2).length(),
                        0);
                holder.tv_function_description.setText(ss_xsbj);
                holder.tv_function_rate_name.setText("评阅率");
                break;
            case R.drawable.course_khzy_icon:
                holder.tv_function_status.setVisibility(View.VISIBLE);
                holder.tv_function_status.setText(bean.getfCount() == 0 ? "未上传" : String.valueOf(bean.getfCount()));
                holder.tv_function_status.setTextColor(bean.getfCount() == 0 ? Color.RED : Color.parseColor("#3A5EFF"));
                break;
            // This case works the same way as course_xsbj_icon, but with the "no homework"
            // message, the "未批" label and the rate title "批改率".
            case R.drawable.course_pgzy_icon:
                holder.tv_function_status.setVisibility(bean.getfCount() == 0 ? View.VISIBLE : View.GONE);
                holder.ll_result.setVisibility(bean.getfCount() == 0 ? View.GONE : View.VISIBLE);
                holder.tv_function_description.setVisibility(bean.getfCount() != 0 ? View.VISIBLE : View.GONE);
                holder.tv_function_status.setText("本次课无课后作业");
                holder.tv_function_status.setTextColor(CommonUtil.getColor(R.color.color_7E8DA6));
                if (String.format(Locale.US, "%.1f", bean.getfRateCount()).contains(".0")) {
                    holder.tv_function_rate.setText(Math.round(bean.getfRateCount()) + "%");
                } else {
                    holder.tv_function_rate.setText(String.format("%.1f", bean.getfRateCount()) + "%");
                }
                String temp_pgzy1 = "已交 " + bean.getfHandCount();
                String temp_pgzy2 = "   未批  " + bean.getfCommentCount();
                SpannableString ss_pgzy = new SpannableString(temp_pgzy1 + temp_pgzy2);
                ss_pgzy.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_7E8DA6)), 0, 3, 0);
                ss_pgzy.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_10192A)), 3,
                        temp_pgzy1.length(),
                        0);
                ss_pgzy.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_7E8DA6)), temp_pgzy1.length(),
                        (temp_pgzy1 + "   未批  ").length(), 0);
                ss_pgzy.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_FF0000)),
                        (temp_pgzy1 + "   未批  ").length(), (temp_pgzy1 + temp_pgzy2).length(),
                        0);
                holder.tv_function_description.setText(ss_pgzy);
                holder.tv_function_rate_name.setText("批改率");
                break;
        }
        // position and bean are captured at bind time, so the callback receives the values of this
        // bind. The type argument is the icon id that the switch above used.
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

    /**
     * Resolves every child view once per inflated row so that binding does no lookups.
     * v_divider_line is found but not touched in this file.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_function_icon;
        TextView  tv_function_name;
        TextView  tv_function_description;
        TextView  tv_function_status;
        View      v_divider_line;
        LinearLayout ll_result;
        TextView  tv_function_rate_name;
        TextView  tv_function_rate;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_function_icon = (ImageView) itemView.findViewById(R.id.iv_function_icon);
            tv_function_name = (TextView) itemView.findViewById(R.id.tv_function_name);
            tv_function_description = (TextView) itemView.findViewById(R.id.tv_function_description);
            tv_function_status = (TextView) itemView.findViewById(R.id.tv_function_status);
            v_divider_line = (View) itemView.findViewById(R.id.v_divider_line);
            ll_result = (LinearLayout) itemView.findViewById(R.id.ll_result);
            tv_function_rate_name = (TextView) itemView.findViewById(R.id.tv_function_rate_name);
            tv_function_rate = (TextView) itemView.findViewById(R.id.tv_function_rate);
        }
    }
}
