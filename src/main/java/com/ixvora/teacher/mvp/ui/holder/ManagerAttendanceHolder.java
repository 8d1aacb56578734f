/*
 * Fills one row of the all-lessons attendance list with a lesson name, attended and enrolled
 * counts, and an attendance rate. setData first writes the texts. It then uses the bean's max and
 * min flags to choose an icon and a shared color for the rate and its sign, through setTextColor.
 * Finally it dims or highlights the lesson name by whether the lesson is current. Every path sets
 * visibility and colors, which matters because a recycled holder keeps whatever the previous row
 * set.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

/**
 * 管理-出勤学管列表tab 出勤率列表(全部课程上课统计参数)
 */
public class ManagerAttendanceHolder extends BaseViewHolder<ManagerAttendaceMode.LessonsBean> {
    @BindView(R.id.item_attendace_manager_lesson_name)
    TextView mItemAttendaceManagerLessonName;
    @BindView(R.id.item_attendace_manager_attendace_stu)
    TextView mItemAttendaceManagerAttendaceStu;
    @BindView(R.id.item_attendace_manager_inclass_stu)
    TextView mItemAttendaceManagerInclassStu;
    @BindView(R.id.item_attendace_manager_attendace_rate)
    TextView mItemAttendaceManagerAttendaceRate;
    @BindView(R.id.item_attendace_manager_attendace_rate_sign)
    TextView mItemAttendaceManagerAttendaceRateSign;
    @BindView(R.id.img_max_icon)
    ImageView img_max_icon;

    public ManagerAttendanceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ManagerAttendaceMode.LessonsBean data, int position) {
        mItemAttendaceManagerAttendaceStu.setText(data.getAttendanceCount() + "");
        mItemAttendaceManagerInclassStu.setText(data.getTotalCount() + "");
        mItemAttendaceManagerLessonName.setText(data.getLessonNoName());
        mItemAttendaceManagerAttendaceRate.setText(data.getAttendanceRate() + "");
        // Visibility is reset to visible first because a recycled row may have been hidden by the
        // else branch below.
        img_max_icon.setVisibility(View.VISIBLE);
        // When both flags are set, the min icon and color are written last and win.
        if (data.isMax() || data.isMin()) {
            //设置颜色
            if (data.isMax()) {
                img_max_icon.setImageResource(R.drawable.icon_attendance_max);
                setTextColor("#19C889");
            }

            if (data.isMin()) {
                img_max_icon.setImageResource(R.drawable.icon_attendance_mix);
                setTextColor("#F4558A");
            }
        } else {
            img_max_icon.setVisibility(View.GONE);
            setTextColor("#10192A");
        }

        // The name color depends only on isCurrent, independent of the max/min styling above.
        if (data.isCurrent()) {
            mItemAttendaceManagerLessonName.setTextColor(Color.parseColor("#10192A"));
        } else {
            mItemAttendaceManagerLessonName.setTextColor(Color.parseColor("#7E8DA6"));
        }
    }

    private void setTextColor(String color) {
        mItemAttendaceManagerAttendaceRate.setTextColor(Color.parseColor(color));
        mItemAttendaceManagerAttendaceRateSign.setTextColor(Color.parseColor(color));
    }
}
