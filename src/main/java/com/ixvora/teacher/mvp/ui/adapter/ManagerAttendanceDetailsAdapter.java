/*
 * Binds ManagerAttendaceDetailsMode.LessonOverviewBean entries through BaseAdapter, inflating
 * item_attendace_manager_details and creating a ManagerAttendanceDetailsHolder for each view;
 * viewType is ignored, so every row uses the same layout and holder type.
 */
package com.ixvora.teacher.mvp.ui.adapter;

import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.ixvora.teacher.mvp.ui.holder.ManagerAttendanceDetailsHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 管理员 考勤详情适配器
 */

public class ManagerAttendanceDetailsAdapter extends BaseAdapter<ManagerAttendaceDetailsMode.LessonOverviewBean> {


    public ManagerAttendanceDetailsAdapter(List<ManagerAttendaceDetailsMode.LessonOverviewBean> list) {
        super(list);
    }


    @Override
    public BaseViewHolder<ManagerAttendaceDetailsMode.LessonOverviewBean> getHolder(View v, int viewType) {

        return new ManagerAttendanceDetailsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_attendace_manager_details;
    }
}
