/*
 * Shows one RecyclerView row per student from JSONObject items, with photo, name, gender icon,
 * status text and an optional time. resourseType, an icon drawable id given at construction, picks
 * how the status and the time are worded. The boolean "flag" from each item decides whether the
 * student counts as done: it sets the time's visibility, the status color, and which status text
 * applies. Row clicks pass the bound position and item to an optional listener.
 */
package com.ixvora.teacher.mvp.ui.adapter.learneffect;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.src.utils.DateUtil;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

import org.json.JSONObject;

public class EffectStudentListAdapter extends RecyclerView.Adapter<EffectStudentListAdapter.ViewHolder> {
    private List<JSONObject> mList;
    private OnStudentEffectClickListener callback;
    /**
     * Compared against the same course_*_icon ids used as row types in
     * ATSubTaskFunctionListAdapter. An id matching no case leaves the status and time texts unset.
     */
    private int resourseType;

    public EffectStudentListAdapter(List<JSONObject> mList, int resourseType) {
        this.mList = mList;
        this.resourseType = resourseType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(CommonUtil.inflate(viewGroup.getContext(), R.layout.item_student_effect_list, viewGroup));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        JSONObject json = mList.get(position);
        // 头像
        String strPhotoUrl = json.optString("photo");
        // Glide crops the photo to a circle and shows the default head image while loading and on
        // error.
        if (!TextUtils.isEmpty(strPhotoUrl))
            Glide.with(CommonUtil.getAppContext())
                    .load(strPhotoUrl)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.ic_default_loading_user_head_img)
                            .error(R.drawable.ic_default_loading_user_head_img))
                    .into(holder.iv_student_photo);
        else {
            // Clearing first cancels any Glide load still pending for this recycled ImageView, so
            // an earlier student's photo cannot replace the default image later.
            Glide.with(CommonUtil.getAppContext()).clear(holder.iv_student_photo);
            holder.iv_student_photo.setImageResource(R.drawable.ic_default_loading_user_head_img);
        }
        holder.tv_student_name.setText(json.optString("name"));             // 姓名
        // Only 0 maps to female. Any other value, including 1, shows the male icon, and a missing
        // key reads as 0.
        holder.iv_student_gender.setImageResource(json.optInt("sex") == 0 ? R.drawable.gender_female : R.drawable.gender_male); // 性别
        boolean isSee = json.optBoolean("flag");
        holder.tv_student_learn_time.setVisibility(isSee ? View.VISIBLE : View.GONE);   // 学习时间
        holder.tv_student_learn_status.setTextColor(CommonUtil.getColor(isSee ? R.color.color_3A5EFF : R.color.color_FF0000));   // 是否学习
        // Sets the status text per type: "已看"/"未看" for viewing types, a note count for student
        // notes, a score for the two course_cmc/course_jmc types, and "已完成"/"未完成" for homework.
        switch (resourseType) {
            case R.drawable.course_xgbj_icon:
                holder.tv_student_learn_status.setText(isSee ? "已看" : "未看");
                break;
            case R.drawable.course_kchf_icon:
                holder.tv_student_learn_status.setText(isSee ? "已看" : "未看");
                break;
            case R.drawable.course_xgkj_icon:
                holder.tv_student_learn_status.setText(isSee ? "已看" : "未看");
                break;
            case R.drawable.course_xsbj_icon:  // 学生笔记
                if (isSee) {
                    // 张数
                    String noteNum = String.valueOf(json.optInt("noteNum"));
                    // For noteNum 3 the text is "3张", and the RelativeSizeSpan over index 0–1
                    // draws the "3" at twice the normal size.
                    SpannableString spannableString = new SpannableString(noteNum + "张");
                    spannableString.setSpan(new RelativeSizeSpan(2.0f), 0, noteNum.length(), 0);
                    holder.tv_student_learn_status.setText(spannableString);
                } else {
                    holder.tv_student_learn_status.setText("未上传");
                }
                break;
            case R.drawable.course_lskj_icon:
                holder.tv_student_learn_status.setText(isSee ? "已看" : "未看");
                break;
            case R.drawable.course_cmc_icon:
                // For a score of 85 the text is "85分". A missing score reads as 0 and shows as
                // "0分".
                if (isSee)
                    holder.tv_student_learn_status.setText(json.optInt("score") + "分");
                else
                    holder.tv_student_learn_status.setText("未完成");
                break;
            case R.drawable.course_jy_icon:
                holder.tv_student_learn_status.setText(isSee ? "已看" : "未看");
                break;
            case R.drawable.course_jmc_icon:
                if (isSee)
                    holder.tv_student_learn_status.setText(json.optInt("score") + "分");
                else
                    holder.tv_student_learn_status.setText("未完成");
                break;
            case R.drawable.course_khzy_icon:  // 课后作业
                holder.tv_student_learn_status.setText(isSee ? "已完成" : "未完成");       // 是否完成
                break;
        }
        // course_xsbj_icon has no break, so it shares the upload-time format with
        // course_khzy_icon. course_cmc_icon and course_jmc_icon have no case here, so their time
        // text is left as it was.
        switch (resourseType) {
            case R.drawable.course_xsbj_icon:  // 学生笔记
                // 作业最新时间
            case R.drawable.course_khzy_icon:  // 课后作业
                // 作业最新时间
                holder.tv_student_learn_time.setText(DateUtil.getInstance().formatDate(json.optLong("flagTime"), "yyyy.MM.dd " + "HH:mm上传"));
                break;
            case R.drawable.course_xgbj_icon:
            case R.drawable.course_xgkj_icon:
            case R.drawable.course_lskj_icon:
            case R.drawable.course_jy_icon:
            case R.drawable.course_kchf_icon:
                // These viewing types use the same date pattern with the "查看" suffix in place of
                // "上传".
                holder.tv_student_learn_time.setText(DateUtil.getInstance().formatDate(json.optLong("flagTime"), "yyyy.MM.dd " + "HH:mm查看"));
                break;
        }
        // The position captured at bind time is used both to report the click and to fetch the
        // item passed to the listener.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(position, mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public OnStudentEffectClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnStudentEffectClickListener callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_student_photo)
        ImageView iv_student_photo;

        @BindView(R.id.tv_student_name)
        TextView tv_student_name;

        @BindView(R.id.iv_student_gender)
        ImageView iv_student_gender;

        @BindView(R.id.tv_student_learn_time)
        TextView tv_student_learn_time;

        @BindView(R.id.tv_student_learn_status)
        TextView tv_student_learn_status;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
