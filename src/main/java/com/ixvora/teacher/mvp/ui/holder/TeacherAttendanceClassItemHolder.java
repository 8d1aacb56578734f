package com.ixvora.teacher.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.TeacherAttendaceMode;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

/**
 * One class row of a product's attendance overview: the class name, its student count and
 * attendance rate, with a marker on the class with the highest or lowest rate.
 */
public class TeacherAttendanceClassItemHolder extends BaseViewHolder<TeacherAttendaceMode.ClassesBean> {

    private TextView mItemClassName;
    private TextView mItemTotalStu;
    private TextView mItemAttendaceRate;
    private TextView mItemAttendaceRateSign;
    private View mItemContentLine;
    private FrameLayout mItemContentLayout;
    private ImageView mImgMaxIcon;

    /**
     * Row count when the holder was built; used only to find the last row.
     */
    private int itemCount;

    public TeacherAttendanceClassItemHolder(View itemView, int itemCount) {
        super(itemView);
        this.itemCount = itemCount;
        mItemClassName = itemView.findViewById(R.id.item_attendace_manager_lesson_name);
        mItemTotalStu = itemView.findViewById(R.id.item_attendace_manager_inclass_stu);
        mItemAttendaceRate = itemView.findViewById(R.id.item_attendace_manager_attendace_rate);
        mItemAttendaceRateSign = itemView.findViewById(R.id.item_attendace_manager_attendace_rate_sign);
        mItemContentLine = itemView.findViewById(R.id.item_attendace_manager_lesson_content_line);
        mItemContentLayout = itemView.findViewById(R.id.item_attendace_manager_lesson_content_layout);
        mImgMaxIcon = itemView.findViewById(R.id.img_max_icon);
    }

    @Override
    public void setData(TeacherAttendaceMode.ClassesBean mode, int position) {
        mItemClassName.setText(mode.getClassName());
        mItemTotalStu.setText(mode.getTotalCount() + "");
        mItemAttendaceRate.setText(mode.getAttendanceRate() + "");
        // A reused row may have hidden the marker before.
        mImgMaxIcon.setVisibility(View.VISIBLE);
        if (mode.isMax()) {
            mImgMaxIcon.setImageResource(R.drawable.icon_attendance_max);
            setTextColor("#19C889");
        } else if (mode.isMin()) {
            mImgMaxIcon.setImageResource(R.drawable.icon_attendance_mix);
            setTextColor("#F4558A");
        } else {
            mImgMaxIcon.setVisibility(View.GONE);
            setTextColor("#10192A");
        }

        // First row: top background; last row: bottom background without the divider.
        if (position == 0) {
            mItemContentLayout.setBackgroundResource(R.drawable.bg_common_shadow_top);
            mItemContentLine.setVisibility(View.VISIBLE);
        } else if (position == itemCount - 1) {
            mItemContentLayout.setBackgroundResource(R.drawable.bg_common_shadow_bottom);
            mItemContentLine.setVisibility(View.GONE);
        } else {
            mItemContentLayout.setBackgroundResource(R.drawable.bg_common_shadow_content);
            mItemContentLine.setVisibility(View.VISIBLE);
        }
    }

    private void setTextColor(String color) {
        mItemAttendaceRate.setTextColor(Color.parseColor(color));
        mItemAttendaceRateSign.setTextColor(Color.parseColor(color));
    }
}
