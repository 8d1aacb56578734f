/*
 * Shows class records as list rows, each built from one ReportClassStudentsBean. The adapter
 * supplies the row layout and a RecordViewHolder, whose view fields are filled by its ButterKnife
 * binding. setData then maps the bean onto those views: course type icon, schedule text, course
 * name, one or two teacher avatars and an optional quarter label. Each visibility is set in both
 * branches so that a reused row never keeps state from an earlier item.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewRecordBean;
import com.ixvora.teacher.utils.glide.GlideUtils;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import io.rong.imkit.utils.StringUtil;

public class RenewClassRecordAdapter extends BaseAdapter<RenewRecordBean.ReportClassStudentsBean> {
    public RenewClassRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder<RenewRecordBean.ReportClassStudentsBean> getHolder(View v, int viewType) {
        return new RecordViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_renew_class_record;
    }

    /**
     * An inner class, so that setData can call the enclosing adapter's getItemCount.
     */
    public class RecordViewHolder extends BaseViewHolder<RenewRecordBean.ReportClassStudentsBean> {

        /**
         * Fields stay package-private so the binding class in this package can assign them by id.
         */
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.img_play_type)
        ImageView imgPlayType;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_start_date)
        TextView tvCourseStartDate;
        @BindView(R.id.tv_course_start_week)
        TextView tvCourseStartWeek;
        @BindView(R.id.tv_course_start_time)
        TextView tvCourseStartTime;
        @BindView(R.id.img_teacher_headpic1)
        ImageView imgTeacherHeadpic1;
        @BindView(R.id.tv_teacher_name1)
        TextView tvTeacherName1;
        @BindView(R.id.tv_teacher_tag)
        TextView tvTeacherTag;
        @BindView(R.id.layout_teacher)
        LinearLayout layoutTeacher;
        @BindView(R.id.img_teacher_headpic2)
        ImageView imgTeacherHeadpic2;
        @BindView(R.id.tv_teacher_name2)
        TextView tvTeacherName2;
        @BindView(R.id.tv_teacher_tag2)
        TextView tvTeacherTag2;
        @BindView(R.id.tv_quarter)
        TextView tv_quarter;


        public RecordViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RenewRecordBean.ReportClassStudentsBean bean, int position) {
            // A null bean returns early, leaving the row showing whatever an earlier item set on
            // it.
            if (bean == null) {
                return;
            }
            // Hides the divider on the last row only. For example, with 5 items, position 4 hides
            // it and positions 0 to 3 show it.
            if (position == getItemCount() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }

            // productTypeName must be non-null. "1" picks the recorded icon, while "0" and any
            // other value pick the live icon.
            if (bean.getProductTypeName().equals("0")) {
                imgPlayType.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_live));
            } else if (bean.getProductTypeName().equals("1")) {
                imgPlayType.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_recorded));
            } else {
                imgPlayType.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_live));
            }

            // When isSameTime is true, the row shows a date range, a weekday label and an hour
            // range. Otherwise it shows only the date range, and the time slot gets a fixed note
            // that points to the individual lessons.
            if (bean.isSameTime()) {
                tvCourseStartDate.setText(String.format("%s-%s", bean.getStartDay(), bean.getEndDay()));
                tvCourseStartWeek.setVisibility(View.VISIBLE);
                // vquarter must be non-null, and it is lower-cased so that "C" and "c" both match.
                String vquarter = bean.getVquarter().toLowerCase();
                if (vquarter.equals("c") || vquarter.equals("a")) {
                    // For quarters "a" and "c", the week value must be a numeric string because
                    // Integer.valueOf throws on anything else. The number is turned into text by
                    // StringUtil.numberToStr and put into the weekly label, while other quarters
                    // get a fixed daily label.
                    tvCourseStartWeek.setText(String.format("每周%s", StringUtil.numberToStr(Integer.valueOf(bean.getWeek()))));
                } else {
                    tvCourseStartWeek.setText("每天");
                }
                tvCourseStartTime.setText(String.format("%s-%s", bean.getStartHour(), bean.getEndHour()));
            } else {
                // The date range is still shown, and hiding the weekday view here keeps a reused
                // row from showing a stale weekday.
                tvCourseStartDate.setText(String.format("%s-%s", bean.getStartDay(), bean.getEndDay()));
                tvCourseStartWeek.setVisibility(View.GONE);
                tvCourseStartTime.setText("详见课次");
            }
            tvCourseName.setText(bean.getProductName());
            tvTeacherName1.setText(bean.getLecturerName());
            // The first teacher is always shown, and loadCircleImage gets the default head image
            // resource whatever the portrait value is.
            GlideUtils.loadCircleImage(bean.getLecturerPortrait(), imgTeacherHeadpic1, R.drawable.ic_default_loading_user_head_img);
            // The second teacher's name, avatar and tag appear only when a teacher portrait is
            // present. A null or empty portrait hides all three, even when a teacher name exists.
            if (!TextUtils.isEmpty(bean.getTeacherPortrait())) {
                tvTeacherName2.setVisibility(View.VISIBLE);
                imgTeacherHeadpic2.setVisibility(View.VISIBLE);
                tvTeacherTag2.setVisibility(View.VISIBLE);
                GlideUtils.loadCircleImage(bean.getTeacherPortrait(), imgTeacherHeadpic2, R.drawable.ic_default_loading_user_head_img);
                tvTeacherName2.setText(bean.getTeacherName());
            } else {
                tvTeacherName2.setVisibility(View.GONE);
                imgTeacherHeadpic2.setVisibility(View.GONE);
                tvTeacherTag2.setVisibility(View.GONE);
            }
            String quarterName = bean.getQuarterName();
            // A null or empty quarter name hides the label, so no empty box is left behind.
            if (TextUtils.isEmpty(quarterName)) {
                tv_quarter.setVisibility(View.GONE);
            } else {
                tv_quarter.setVisibility(View.VISIBLE);
                tv_quarter.setText(quarterName);
            }
        }
    }
}
