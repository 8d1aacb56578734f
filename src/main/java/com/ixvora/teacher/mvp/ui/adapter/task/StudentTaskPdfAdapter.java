/*
 * Lists the answer entries of a student task's paper in PDF form, passing a student type into
 * every holder it creates. The base adapter inflates the layout from getLayoutId and wraps it with
 * getHolder.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.StudentTaskMode;
import com.ixvora.teacher.mvp.ui.holder.StudentTaskPdfViewHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class StudentTaskPdfAdapter extends BaseAdapter<StudentTaskMode.PapersAnswerBean.DataListBean> {

    /**
     * Set once in the constructor and passed unchanged to each holder, so every row gets the same
     * value.
     */
    private int studentType;
    public StudentTaskPdfAdapter(List<StudentTaskMode.PapersAnswerBean.DataListBean> list, int studentType) {
        super(list);
        this.studentType = studentType;
    }

    @Override
    public BaseViewHolder<StudentTaskMode.PapersAnswerBean.DataListBean> getHolder(View v, int viewType) {
        // The holder receives studentType along with the view; viewType is not used.
        return new StudentTaskPdfViewHolder(v,studentType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_student_task_pdf_layout;
    }
}
