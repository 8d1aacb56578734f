/*
 * Fills one student row of a class attendance list. The row background and divider are set by
 * RecyclerViewItemBgUtil from the position and the item count given at construction. The row also
 * shows a sex icon, the name, a circular photo, and an attendance label with late and early-leave
 * markers chosen from a numeric status. The view fields are filled in beforehand by its
 * ViewBinding class.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceClassMode;
import com.ixvora.teacher.src.widget.glide.GlideImageView;
import com.ixvora.teacher.utils.RecyclerViewItemBgUtil;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

public class ManagerAttendanceClassItemHolder extends BaseViewHolder<ManagerAttendaceClassMode.AttendancesBean> {

    @BindView(R.id.class_fragment_adapter_item_photo)
    GlideImageView mClassFragmentAdapterItemPhoto;
    @BindView(R.id.class_fragment_adapter_item_sex)
    ImageView mClassFragmentAdapterItemSex;
    @BindView(R.id.class_fragment_adapter_student_attendance_type_late)
    TextView mClassFragmentAdapterStudentAttendanceTypeLate;
    @BindView(R.id.class_fragment_adapter_student_attendance_type_leave)
    TextView mClassFragmentAdapterStudentAttendanceTypeLeave;
    @BindView(R.id.class_fragment_adapter_student_attendance_type_layout)
    LinearLayout mClassFragmentAdapterStudentAttendanceTypeLayout;
    @BindView(R.id.class_fragment_adapter_item_line)
    View mClassFragmentAdapterItemLine;
    @BindView(R.id.class_fragment_adapter_student_attendance_type)
    TextView mClassFragmentAdapterStudentAttendanceType;
    @BindView(R.id.item_class_fragment_adapter_content)
    FrameLayout mItemClassFragmentAdapterContent;
    @BindView(R.id.class_fragment_adapter_item_name)
    TextView mClassFragmentAdapterItemName;

    /**
     * Fixed at construction and passed with the position to RecyclerViewItemBgUtil on every bind.
     */
    private int itemCount;

    public ManagerAttendanceClassItemHolder(View itemView, int itemCount) {
        super(itemView);
        this.itemCount = itemCount;
    }

    @Override
    public void setData(ManagerAttendaceClassMode.AttendancesBean data, int position) {
        // Background and divider handling is delegated to the shared utility, using the same count
        // and position on each bind.
        RecyclerViewItemBgUtil.updateItemBg(mItemClassFragmentAdapterContent, mClassFragmentAdapterItemLine, itemCount, position);
        // Only 0 selects the female icon; any other value, including unexpected codes, shows the
        // male icon.
        if (data.getSex() == 0) {//女
            mClassFragmentAdapterItemSex.setImageResource(R.drawable.gender_female);
        } else {//男
            mClassFragmentAdapterItemSex.setImageResource(R.drawable.gender_male);
        }
        mClassFragmentAdapterItemName.setText(data.getName());
        // Loaded as a circle, with R.drawable.icon_task_mp3 passed as the second argument.
        mClassFragmentAdapterItemPhoto.loadCircleImage(data.getPhoto(), R.drawable.icon_task_mp3);
        handlerStudentAttendanceStatus(data.getAttendanceStatus());
    }

    /**
     * Maps the status code onto the label and marker views. Codes 1, 2 and 3 all show the 出勤 label
     * with the same color and differ only in which markers are visible. Code 0 shows that label
     * with the markers hidden, and code 5 uses a different label and color. Any other code, such
     * as 4, reaches default and changes nothing, so a recycled row keeps the previous student's
     * status views.
     */
    private void handlerStudentAttendanceStatus(int status) {
        switch (status) {
            case 0://出勤
                // Hiding the marker layout is enough here; the late and leave children keep
                // whatever visibility they had, and cases 1 to 3 always set both again.
                mClassFragmentAdapterStudentAttendanceTypeLayout.setVisibility(View.GONE);
                mClassFragmentAdapterStudentAttendanceType.setTextColor(Color.parseColor("#3A5EFF"));
                mClassFragmentAdapterStudentAttendanceType.setText("出勤");
                break;
            case 1://迟到
                // The container must be made visible again because case 0 or 5 on a recycled view
                // may have hidden it.
                mClassFragmentAdapterStudentAttendanceTypeLayout.setVisibility(View.VISIBLE);
                mClassFragmentAdapterStudentAttendanceType.setTextColor(Color.parseColor("#3A5EFF"));
                mClassFragmentAdapterStudentAttendanceType.setText("出勤");
                //设置迟到示例的显示状态
                mClassFragmentAdapterStudentAttendanceTypeLeave.setVisibility(View.GONE);
                mClassFragmentAdapterStudentAttendanceTypeLate.setVisibility(View.VISIBLE);
                break;
            case 2://早退
                // Same label as case 1; only the marker pair is swapped, with leave visible and
                // late hidden.
                mClassFragmentAdapterStudentAttendanceTypeLayout.setVisibility(View.VISIBLE);
                mClassFragmentAdapterStudentAttendanceType.setTextColor(Color.parseColor("#3A5EFF"));
                mClassFragmentAdapterStudentAttendanceType.setText("出勤");
                //设置早退示例的显示状态
                mClassFragmentAdapterStudentAttendanceTypeLeave.setVisibility(View.VISIBLE);
                mClassFragmentAdapterStudentAttendanceTypeLate.setVisibility(View.GONE);
                break;
            case 3://迟到且早退
                // Both markers are shown together for the combined status.
                mClassFragmentAdapterStudentAttendanceTypeLayout.setVisibility(View.VISIBLE);
                mClassFragmentAdapterStudentAttendanceType.setTextColor(Color.parseColor("#3A5EFF"));
                mClassFragmentAdapterStudentAttendanceType.setText("出勤");
                //设置迟到、早退示例的显示状态
                mClassFragmentAdapterStudentAttendanceTypeLeave.setVisibility(View.VISIBLE);
                mClassFragmentAdapterStudentAttendanceTypeLate.setVisibility(View.VISIBLE);
                break;
            case 5://缺勤
                // The absent status hides the markers and is the only case that changes the
                // label's color.
                mClassFragmentAdapterStudentAttendanceTypeLayout.setVisibility(View.GONE);
                mClassFragmentAdapterStudentAttendanceType.setTextColor(Color.parseColor("#F61818"));
                mClassFragmentAdapterStudentAttendanceType.setText("缺勤");
                break;
            // Unknown codes leave the label, color and markers exactly as the last bind left them.
            default:
                break;
        }
    }
}
