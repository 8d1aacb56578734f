/*
 * Adapts a list of TeacherAttendaceMode.ClassesBean items for the shared BaseAdapter. Every row
 * inflates item_attendace_product_class and is handed to a TeacherAttendanceClassItemHolder, which
 * also receives the adapter's item count.
 */
package com.ixvora.teacher.mvp.ui.adapter.attendace;

import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.TeacherAttendaceMode;
import com.ixvora.teacher.mvp.ui.holder.TeacherAttendanceClassItemHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class AttendaceClassAdapter extends BaseAdapter<TeacherAttendaceMode.ClassesBean> {

    public AttendaceClassAdapter(List<TeacherAttendaceMode.ClassesBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_attendace_product_class;
    }

    @Override
    public BaseViewHolder<TeacherAttendaceMode.ClassesBean> getHolder(View v, int viewType) {
        // The count is read once, when the holder is created, so the holder keeps that number
        // rather than a live total.
        return new TeacherAttendanceClassItemHolder(v, getItemCount());
    }
}
