/*
 * Binds ManagerAttendaceClassMode.AttendancesBean entries through BaseAdapter, using
 * item_manager_attendance_class_fragment_adapter_layout and a ManagerAttendanceClassItemHolder for
 * every row whatever the viewType.
 */
package com.ixvora.teacher.mvp.ui.adapter;

import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceClassMode;
import com.ixvora.teacher.mvp.ui.holder.ManagerAttendanceClassItemHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 管理员 考勤列表子Item 适配器
 */

public class ManagerAttendanceClassItemAdapter extends BaseAdapter<ManagerAttendaceClassMode.AttendancesBean> {


    public ManagerAttendanceClassItemAdapter(List<ManagerAttendaceClassMode.AttendancesBean> list) {
        super(list);
    }


    @Override
    public BaseViewHolder<ManagerAttendaceClassMode.AttendancesBean> getHolder(View v, int viewType) {

        // The holder gets the item count as it stands when the holder is created, not when a row
        // is later bound.
        return new ManagerAttendanceClassItemHolder(v , getItemCount());
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_manager_attendance_class_fragment_adapter_layout;
    }
}
