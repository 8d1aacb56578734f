package com.ixvora.teacher.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.StudentTaskMode;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

/**
 * One cell of a student's objective answers: the question number, green when the answer is right
 * and red when it is wrong.
 */
public class StudentTaskViewHolder extends BaseViewHolder<StudentTaskMode.PapersRadioBean> {

    private static final int COLOR_RIGHT = Color.parseColor("#19C889");
    private static final int COLOR_WRONG = Color.parseColor("#F4558A");

    private TextView mNumberText;

    public StudentTaskViewHolder(View itemView) {
        super(itemView);
        mNumberText = itemView.findViewById(R.id.student_task_item_number_text);
    }

    @Override
    public void setData(StudentTaskMode.PapersRadioBean data, int position) {
        mNumberText.setText(String.valueOf(data.getNum()));
        mNumberText.setTextColor(Color.WHITE);
        mNumberText.setBackgroundColor(data.isRight() ? COLOR_RIGHT : COLOR_WRONG);
    }
}
