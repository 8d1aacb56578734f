/*
 * Fills one row of a lesson overview list with a name, a total count and an attendance rate, and
 * colours the rate and its sign to flag extremes. setData relies on the four TextView fields
 * already being bound to the item view. setTextColor keeps the rate and its sign in the same
 * color.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

public class ManagerAttendanceDetailsHolder extends BaseViewHolder<ManagerAttendaceDetailsMode.LessonOverviewBean> {
    @BindView(R.id.item_attendace_manager_details_name)
    TextView mItemAttendaceManagerDetailsName;
    @BindView(R.id.item_attendace_manager_details_student)
    TextView mItemAttendaceManagerDetailsStudent;
    @BindView(R.id.item_attendace_manager_details_rate)
    TextView mItemAttendaceManagerDetailsRate;
    @BindView(R.id.item_attendace_manager_details_rate_sign)
    TextView mItemAttendaceManagerDetailsRateSign;

    public ManagerAttendanceDetailsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ManagerAttendaceDetailsMode.LessonOverviewBean object, int position) {
        // Concatenating with an empty string turns each value into text whatever its type. This
        // also selects the CharSequence overload of setText instead of the int one, which takes a
        // resource id.
        mItemAttendaceManagerDetailsName.setText(object.getAttendanceNumberName() + "");
        mItemAttendaceManagerDetailsStudent.setText(object.getTotalCount() + "");
        mItemAttendaceManagerDetailsRate.setText(object.getAttendanceRate() + "");
        // Max rows and min rows each get their own color. If a bean carries both flags, the min
        // color is written last and wins. All other rows get the default color.
        if (object.isMax() || object.isMin()) {
            //设置颜色
            if (object.isMax()) {
                setTextColor("#8FC31F");
            }

            if (object.isMin()) {
                setTextColor("#FE824C");
            }
        } else {
           setTextColor("#3A5EFF");
        }
    }

    private void setTextColor(String color) {
        mItemAttendaceManagerDetailsRate.setTextColor(Color.parseColor(color));
        mItemAttendaceManagerDetailsRateSign.setTextColor(Color.parseColor(color));
    }
}
