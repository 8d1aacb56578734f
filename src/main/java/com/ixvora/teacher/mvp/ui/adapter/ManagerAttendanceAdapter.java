/*
 * Binds ManagerAttendaceMode.LessonsBean lessons through the shared BaseAdapter, inflating
 * item_attendace_manager for every row and wrapping each view in a ManagerAttendanceHolder;
 * viewType is ignored, so all rows share one layout and holder type.
 */
package com.ixvora.teacher.mvp.ui.adapter;

import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.mvp.ui.holder.ManagerAttendanceHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 管理员 考勤课次适配器
 */

public class ManagerAttendanceAdapter extends BaseAdapter<ManagerAttendaceMode.LessonsBean> {


    public ManagerAttendanceAdapter(List<ManagerAttendaceMode.LessonsBean> list) {
        super(list);
    }

    @Override
    public BaseViewHolder<ManagerAttendaceMode.LessonsBean> getHolder(View v, int viewType) {

        return new ManagerAttendanceHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_attendace_manager;
    }
}
