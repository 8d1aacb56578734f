/*
 * Fills one row of a per-class attendance summary list. It shows the attended count, total count,
 * class name and attendance rate, and marks the highest or lowest rate with an icon and a matching
 * color on the rate text. It picks a top, middle or bottom background from the row position and
 * the item count given at construction. The view fields are filled in beforehand by
 * AttendaceTeacherHolder_ViewBinding.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

public class AttendaceTeacherHolder extends BaseViewHolder<TeacherAttendaceLessonMode.ClassesBean> {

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
    @BindView(R.id.item_attendace_manager_lesson_content_line)
    View mItemAttendaceManagerLessonContentLine;
    @BindView(R.id.item_attendace_manager_lesson_content_layout)
    FrameLayout mItemAttendaceManagerLessonContentLayout;
    @BindView(R.id.img_max_icon)
    ImageView img_max_icon;

    /**
     * Set only by the constructor, so the last-row check in setData compares against the list size
     * the holder was created with.
     */
    private int itemCount;

    public AttendaceTeacherHolder(View itemView, int itemCount) {
        super(itemView);
        this.itemCount = itemCount;
    }

    @Override
    public void setData(TeacherAttendaceLessonMode.ClassesBean mode, int position) {
        // Appending "" turns each value into text, so the CharSequence overload of setText is
        // used; an int passed directly would be read as a resource id.
        mItemAttendaceManagerAttendaceStu.setText(mode.getAttendanceCount() + "");
        mItemAttendaceManagerInclassStu.setText(mode.getTotalCount() + "");
        mItemAttendaceManagerLessonName.setText(mode.getClassName());
        mItemAttendaceManagerAttendaceRate.setText(mode.getAttendanceRate() + "");
        // The icon is made visible first and hidden only in the else branch. Every branch sets
        // both icon and color because a recycled holder keeps the previous row's state.
        img_max_icon.setVisibility(View.VISIBLE);
        // If a row is both max and min, for example when there is only one class, the min block
        // runs second, so its icon and color win.
        if(mode.isMax()||mode.isMin()) {
            if (mode.isMax()) {
                img_max_icon.setImageResource(R.drawable.icon_attendance_max);
                setTextColor("#19C889");
            }
            if (mode.isMin()) {
                img_max_icon.setImageResource(R.drawable.icon_attendance_mix);
                setTextColor("#F4558A");
            }
        }else{
            img_max_icon.setVisibility(View.GONE);
            setTextColor("#10192A");
        }

        // Position 0 is tested first, so with itemCount 1 the single row gets the top background
        // with its line visible, not the bottom one.
        if (position == 0) {
            mItemAttendaceManagerLessonContentLayout.setBackgroundResource(R.drawable.bg_common_shadow_top);
            mItemAttendaceManagerLessonContentLine.setVisibility(View.VISIBLE);
        } else if (position == itemCount - 1) {
            mItemAttendaceManagerLessonContentLayout.setBackgroundResource(R.drawable.bg_common_shadow_bottom);
            mItemAttendaceManagerLessonContentLine.setVisibility(View.GONE);
        } else {
            mItemAttendaceManagerLessonContentLayout.setBackgroundResource(R.drawable.bg_common_shadow_content);
            mItemAttendaceManagerLessonContentLine.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The same parsed color goes to both the rate and its sign view so they always match;
     * Color.parseColor throws IllegalArgumentException on a malformed string.
     */
    private void setTextColor(String color) {
        mItemAttendaceManagerAttendaceRate.setTextColor(Color.parseColor(color));
        mItemAttendaceManagerAttendaceRateSign.setTextColor(Color.parseColor(color));
    }
}
