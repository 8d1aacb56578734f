/*
 * Shows one row per student JSON object, with photo, name, gender icon and a colored learn-status
 * text for a test of one course type. The constructor takes the list and a drawable id that
 * selects how the status is written. onBindViewHolder reads each object with the org.json opt
 * methods, so missing keys fall back to empty, zero or false instead of throwing. The list is held
 * by reference, so callers that change it must notify the adapter themselves.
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
import com.ixvora.teacher.mvp.ui.adapter.user.OnUserInfoClickListener;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

import org.json.JSONObject;

public class EffectStudentTestListAdapter extends RecyclerView.Adapter<EffectStudentTestListAdapter.ViewHolder> {

    private OnUserInfoClickListener callback;
    private List<JSONObject> mList;
    /**
     * Drawable resource id of the course type; onBindViewHolder compares it with four icon ids.
     */
    private int resourseType;

    public EffectStudentTestListAdapter(List<JSONObject> list,int category) {
        mList = list;
        resourseType = category;
    }

    @NonNull
    @Override
    public EffectStudentTestListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EffectStudentTestListAdapter.ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_student_test_effect_list, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull EffectStudentTestListAdapter.ViewHolder holder, int position) {
        final JSONObject effect = mList.get(position);
        String url = effect.optString("photo");
        // An absent or empty photo key gives an empty string and takes the else branch.
        if(TextUtils.isEmpty(url)==false) {
            // Glide crops the image to a circle and shows the default head image if loading fails.
            Glide.with(CommonUtil.getAppContext())
                    .load(url)
                    .apply(new RequestOptions().circleCrop().error(R.drawable.ic_default_loading_user_head_img))
                    .into(holder.iv_student_photo);
        } else {
            // Clearing first cancels any load still pending for a recycled holder, so that load
            // cannot replace the default image afterwards.
            Glide.with(CommonUtil.getAppContext()).clear(holder.iv_student_photo);
            holder.iv_student_photo.setImageResource(R.drawable.ic_default_loading_user_head_img);
        }

        // Only sex 1 shows the male icon; any other value, including a missing key read as 0,
        // shows the female icon.
        holder.iv_student_gender.setImageResource(effect.optInt("sex") == 1 ? R.drawable.gender_male : R.drawable.gender_female);
        holder.tv_student_name.setText(effect.optString("name"));

        // A missing flag reads as false, which gives the red color and the unfinished text.
        boolean flag = effect.optBoolean("flag");
        holder.tv_student_learn_status.setTextColor(CommonUtil.getColor(flag ? R.color.color_3A5EFF : R.color.color_FF0000));

        // Each of the four recognised course icons writes the status the same way: a finished test
        // shows the score followed by 分, and an unfinished one shows 未完成.
        switch (resourseType) {
            case R.drawable.course_jmc_icon: {
                if (flag) {
                    // For score 85 the text is 85分, and the span over indexes 0 to 2 doubles the
                    // size of 85 while the suffix keeps its normal size; a missing score shows 0分.
                    String score = String.valueOf(effect.optInt("score"));
                    SpannableString spannableString = new SpannableString(score+"分");
                    spannableString.setSpan(new RelativeSizeSpan(2f), 0, score.length(), 0);
                    holder.tv_student_learn_status.setText(spannableString);
                } else {
                    holder.tv_student_learn_status.setText("未完成");
                }
                break;
            }
            case R.drawable.course_fbks_mid_icon: {
                if (flag) {
                    String score = String.valueOf(effect.optInt("score"));
                    SpannableString spannableString = new SpannableString(score+"分");
                    spannableString.setSpan(new RelativeSizeSpan(2f), 0, score.length(), 0);
                    holder.tv_student_learn_status.setText(spannableString);
                } else {
                    holder.tv_student_learn_status.setText("未完成");
                }
                break;
            }
            case R.drawable.course_fbks_final_icon: {
                if (flag) {
                    String score = String.valueOf(effect.optInt("score"));
                    SpannableString spannableString = new SpannableString(score+"分");
                    spannableString.setSpan(new RelativeSizeSpan(2f), 0, score.length(), 0);
                    holder.tv_student_learn_status.setText(spannableString);
                } else {
                    holder.tv_student_learn_status.setText("未完成");
                }
                break;
            }
            case R.drawable.course_cmc_icon: {
                if (flag) {
                    String score = String.valueOf(effect.optInt("score"));
                    SpannableString spannableString = new SpannableString(score+"分");
                    spannableString.setSpan(new RelativeSizeSpan(2f), 0, score.length(), 0);
                    holder.tv_student_learn_status.setText(spannableString);
                } else {
                    holder.tv_student_learn_status.setText("未完成");
                }

                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public OnUserInfoClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnUserInfoClickListener callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_student_photo)
        ImageView iv_student_photo;
        @BindView(R.id.tv_student_name)
        TextView tv_student_name;
        @BindView(R.id.iv_student_gender)
        ImageView iv_student_gender;
        @BindView(R.id.tv_student_learn_status)
        TextView tv_student_learn_status;

        /**
         * ButterKnife.bind fills the four annotated fields through the generated binding class, so
         * they can be used right after construction.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
