/*
 * Shows a list of students, each a JSONObject, as RecyclerView rows inflated from
 * item_student_list. onCreateViewHolder builds a row whose ViewHolder has its views filled in by
 * ButterKnife. onBindViewHolder reads each student's keys with optString and optInt, so a missing
 * key gives an empty string or 0 rather than an error. The adapter keeps the caller's list by
 * reference, so the caller's later changes to that list appear after a notify call.
 */
package com.ixvora.teacher.mvp.ui.adapter.studentlist;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {

    /**
     * Caller-owned student records; getItemCount and onBindViewHolder read this list directly, so
     * it must not be null.
     */
    private List<JSONObject> mList;

    private OnUserInfoClickListener callback;

    public StudentListAdapter(List<JSONObject> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtil.inflate(parent.getContext(), R.layout.item_student_list, parent);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject bean = mList.get(position);
        //学生头像
        String headImg = bean.optString("photo");
        // A non-empty photo URL is loaded as a circle-cropped image, and the default head image
        // shows while loading and on failure.
        if (!TextUtils.isEmpty(headImg)) {
            Glide.with(CommonUtil.getAppContext()).load(headImg)
                    .apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_default_loading_user_head_img).error(R.drawable.ic_default_loading_user_head_img))
                    .into(holder.iv_student_photo);
        } else {
            // Clearing first cancels any Glide load still pending for the student this recycled
            // row showed before, so a late result cannot replace the default image set next.
            Glide.with(CommonUtil.getAppContext()).clear(holder.iv_student_photo);
            holder.iv_student_photo.setImageResource(R.drawable.ic_default_loading_user_head_img);
        }
        //学生名字
        holder.tv_student_name.setText(bean.optString("name"));
        //学生性别
        holder.iv_student_gender.setImageResource(bean.optInt("sex") == 1 ? R.drawable.gender_male : R.drawable.gender_female);
        //已报班级数
        String readRhyme = "已报我的班 " + bean.optInt("myClassCount");
        SpannableString spanString = new SpannableString(readRhyme);
        // The label "已报我的班" is five characters, followed by a space and the count. For
        // myClassCount 3 the text has length 7: characters 0–5 (the label) get the grey span, and
        // 5–7 (the space and "3") get the blue span.
        spanString.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_7E8DA6)), 0, 5, 0);
        spanString.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_3A5EFF)), 5, readRhyme.length(), 0);
        holder.tv_student_study_road_status.setText(spanString);
        //学生测试
        if (bean.optInt("testStatus") == 0) {
            // testStatus 0, which is also what a missing key gives, shows the not-tested text in
            // orange. Values other than 0, 1 and 2 match no branch and leave this text view as it
            // was.
            holder.tv_student_test_status.setText("未测试");
            holder.tv_student_test_status.setTextColor(CommonUtil.getColor(R.color.color_FE824C));
        } else if (1 == bean.optInt("testStatus")) {
            holder.tv_student_test_status.setText("测试通过");
            holder.tv_student_test_status.setTextColor(CommonUtil.getColor(R.color.color_7E8DA6));
        } else if (2 == bean.optInt("testStatus")) {
            holder.tv_student_test_status.setText("测试未通过");
            holder.tv_student_test_status.setTextColor(CommonUtil.getColor(R.color.color_FE824C));
        }
        //来源
        int from = bean.optInt("showStatus");
        // showStatus 0, or a missing key, hides the source label. Any other value shows
        // getFromText's label; for example, 2 gives "转入".
        if (from == 0) {
            holder.tv_class_from_status.setVisibility(View.GONE);
        } else {
            holder.tv_class_from_status.setVisibility(View.VISIBLE);
            holder.tv_class_from_status.setText(getFromText(from));
        }
    }

    @Override
    public int getItemCount() {
        // Follows mList's current size, so the caller must notify the adapter after changing that
        // list.
        return mList.size();
    }

    public OnUserInfoClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnUserInfoClickListener callback) {
        this.callback = callback;
    }

    /**
     * Maps codes 1 to 6 to their labels and returns the empty string for any other code, so
     * showStatus 7 leaves the label visible but blank.
     */
    private String getFromText(int i) {
        String text = "";
        switch (i) {
            case 1:
                text = "插班";
                break;

            case 2:
                text = "转入";
                break;

            case 3:
                text = "转出";
                break;

            case 4:
                text = "休学";
                break;

            case 5:
                text = "冻结";
                break;

            case 6:
                text = "退课";
                break;

        }
        return text;
    }

    /**
     * The constructor has ButterKnife fill the annotated fields through
     * StudentListAdapter$ViewHolder_ViewBinding, so each field needs a matching id in
     * item_student_list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.iv_student_photo)
        ImageView iv_student_photo;
        @BindView(R.id.iv_student_like)
        ImageView iv_student_like;
        @BindView(R.id.tv_student_name)
        TextView tv_student_name;
        @BindView(R.id.iv_student_gender)
        ImageView iv_student_gender;
        @BindView(R.id.tv_student_study_road_status)
        TextView tv_student_study_road_status;
        @BindView(R.id.tv_student_test_status)
        TextView tv_student_test_status;
        @BindView(R.id.tv_class_from_status)
        TextView tv_class_from_status;
    }
}
