/*
 * Lists the single-choice items of a student task, leaving layout inflation and binding to the
 * shared base adapter. The base adapter calls getLayoutId for the row layout and then getHolder to
 * wrap the inflated view.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.StudentTaskMode;
import com.ixvora.teacher.mvp.ui.holder.StudentTaskViewHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class StudentTaskAdapter extends BaseAdapter<StudentTaskMode.PapersRadioBean> {

    public StudentTaskAdapter(List<StudentTaskMode.PapersRadioBean> list) {
        super(list);
    }

    @Override
    public BaseViewHolder<StudentTaskMode.PapersRadioBean> getHolder(View v, int viewType) {
        // Every view type gets the same holder class.
        return new StudentTaskViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so all rows share one layout.
        return R.layout.adapter_student_task_single_layout;
    }
}
