/*
 * Shows one row per class for a student-note task: class name, handed-in count, not-reviewed count
 * and review rate. The list is held by reference with no setter, so whoever changes it must notify
 * the adapter. Each row's click passes its lesson code to the listener stored by
 * setOnItemClickListener.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.StuNoteClassModel;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class StudentNoteTeacherAdapter extends RecyclerView.Adapter<StudentNoteTeacherAdapter.ViewHolder> {

    /**
     * Stored by reference; the row count is read from it live in getItemCount.
     */
    private List<StuNoteClassModel> mList;

    public StudentNoteTeacherAdapter(List<StuNoteClassModel> list){
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = CommonUtil.inflate(parent.getContext(), R.layout.item_task_note_teacher, parent);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StuNoteClassModel model = mList.get(position);
        // A null entry returns before the click listener or any text is set.
        if(model == null){
            return;
        }
        // The lambda captures this position's model, so a recycled row reports the lesson code of
        // its current data.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(model.getLessonCode());
            }
        });
        holder.mItemAttendaceManagerLessonName.setText(model.getClassName());
        // Concatenating with an empty string turns each number into text for setText.
        holder.mItemAttendaceManagerAttendaceStu.setText(model.getHandNumber()+"");
        holder.mItemAttendaceManagerInclassStu.setText(model.getNotReviewNumber()+"");
        holder.mItemAttendaceManagerAttendaceRate.setText(model.getRiviewRate()+"");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * All five views are bound in the constructor, but onBindViewHolder writes only the first
     * four.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 定义接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the lesson code of the clicked class row.
         */
        void onItemClick(String code);
    }

    // 声明变量
    OnRecyclerViewItemClickListener mOnItemClickListener;

    // 定义回调方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Only one listener is kept: a later call replaces it, and null disables clicks.
        this.mOnItemClickListener = listener;
    }
}
