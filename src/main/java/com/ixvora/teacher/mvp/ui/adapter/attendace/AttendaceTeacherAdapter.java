/*
 * Feeds TeacherAttendaceLessonMode.ClassesBean rows into the shared BaseAdapter, using
 * item_attendace_teacher for every view type and AttendaceTeacherHolder to bind each row. The
 * annotated view fields declared here are filled only when AttendaceTeacherAdapter_ViewBinding is
 * constructed against a view, and nulled again by its unbind. No method of this class reads them.
 */
package com.ixvora.teacher.mvp.ui.adapter.attendace;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;
import com.ixvora.teacher.mvp.ui.holder.AttendaceTeacherHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class AttendaceTeacherAdapter extends BaseAdapter<TeacherAttendaceLessonMode.ClassesBean> {

    /**
     * Each field is assigned by AttendaceTeacherAdapter_ViewBinding from the matching id; all stay
     * null until that binding runs and become null again after unbind.
     */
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
    @BindView(R.id.item_attendace_manager_lesson_content_layout)
    FrameLayout mItemAttendaceManagerLessonContentLayout;

    @BindView(R.id.item_attendace_manager_lesson_content_line)
    View mItemAttendaceManagerLessonContentLine;

    public AttendaceTeacherAdapter(List<TeacherAttendaceLessonMode.ClassesBean> data) {
        super(data);
    }

    /**
     * viewType is ignored, so all rows share one layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_attendace_teacher;
    }

    @Override
    public BaseViewHolder<TeacherAttendaceLessonMode.ClassesBean> getHolder(View v, int viewType) {
        // The holder receives the item count as it stands when the holder is created, not a value
        // that follows later changes to the list.
        return new AttendaceTeacherHolder(v, getItemCount());
    }

}
