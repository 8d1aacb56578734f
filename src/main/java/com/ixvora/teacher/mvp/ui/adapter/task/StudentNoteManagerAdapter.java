/*
 * Shows one row per student for a note task: photo, name, gender icon, upload time, and counts
 * whose wording depends on taskType. onCreateViewHolder inflates the row, the holder constructor
 * binds its views, and onBindViewHolder fills them for a position. The list is held by reference,
 * and setDatas swaps it and redraws every row. A row click passes that student's code to the
 * single listener stored by setOnItemClickListener.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.StuNoteStudentModel;
import com.ixvora.teacher.src.utils.DateUtil;
import com.ixvora.teacher.utils.RecyclerViewItemBgUtil;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class StudentNoteManagerAdapter extends RecyclerView.Adapter<StudentNoteManagerAdapter.ViewHolder> {

    private List<StuNoteStudentModel> mList;
    /**
     * A value of 5 selects the branch showing viewed and handed-in counts; any other value selects
     * the branch showing review status. The constructor always overwrites this default.
     */
    int taskType = 5;

    public StudentNoteManagerAdapter(List<StuNoteStudentModel> list, int taskType){
        this.mList = list;
        this.taskType = taskType;
    }

    /**
     * The previously held list object is emptied in place, then mList points at the new list,
     * which is stored by reference, not copied.
     */
    public void setDatas(List<StuNoteStudentModel> list){
        if(mList.size() > 0){
            mList.clear();
        }
        mList = list;
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = CommonUtil.inflate(parent.getContext(), R.layout.item_note_student_list, parent);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // List size and position are passed so the row background and divider can depend on where
        // the row sits in the list.
        RecyclerViewItemBgUtil.updateItemBg(holder.layoyut_item, holder.item_attendace_product_line, mList.size(), position);
        StuNoteStudentModel model = mList.get(position);
        String photo = model.getPhoto();
        // Glide loads with the application context, shows the default head image while loading,
        // crops the result to a circle and falls back to the same image on error.
        Glide.with(CommonUtil.getAppContext())//配置上下文
                .load(photo)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                .apply(new RequestOptions().circleCrop().error(R.drawable.ic_default_loading_user_head_img))
                .into(holder.iv_student_photo);
        holder.tv_student_name.setText(model.getName());
        // The upload time is formatted as year.month.day hour:minute, then the upload suffix is
        // appended.
        String formatDate = DateUtil.getInstance().formatDate(model.getUploadTime(), "yyyy.MM.dd HH:mm");
        holder.tv_lesson_time.setText(formatDate + "上传");
        // With taskType 5, index and total read together as a fraction, e.g. viewCount 3 and
        // handCount 10 show as 3 and /10.
        if(taskType == 5){
            holder.tv_lesson_index.setText(model.getViewCount()+"");
            holder.tv_lesson_total.setText("/" + model.getHandCount());
            holder.tv_lesson_num.setText("已评" + model.getViewLessonCount()+"课次");
        }else{
            holder.tv_lesson_num.setText("已批" + model.getViewLessonCount()+"课次");
            // A finishView of 0 shows the not-reviewed text, and any other value shows the
            // reviewed text; each branch sets its own color, so a recycled row never keeps the
            // other state's color.
            if(model.getFinishView() == 0){
                holder.tv_lesson_total.setText("未批");
                holder.tv_lesson_total.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
            }else{
                holder.tv_lesson_total.setText("已批");
                holder.tv_lesson_total.setTextColor(CommonUtil.getColor(R.color.color_FE824C));
            }
        }
        // Only sex 1 gets the male icon; every other value, including unset ones, gets the female
        // icon.
        holder.iv_student_gender.setImageResource(model.getSex() == 1?R.drawable.gender_male:R.drawable.gender_female);
        // The listener is set again on each bind and captures this position's model, so a recycled
        // row reports its current student's code; with no listener, clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(model.getStudentCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are ready before the first
     * onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoyut_item)
        LinearLayout layoyut_item;
        @BindView(R.id.item_attendace_product_line)
        View item_attendace_product_line;
        @BindView(R.id.iv_student_photo)
        ImageView iv_student_photo;
        @BindView(R.id.iv_student_like)
        ImageView iv_student_like;
        @BindView(R.id.tv_student_name)
        TextView tv_student_name;
        @BindView(R.id.iv_student_gender)
        ImageView iv_student_gender;
        @BindView(R.id.tv_lesson_num)
        TextView tv_lesson_num;
        @BindView(R.id.tv_lesson_time)
        TextView tv_lesson_time;
        @BindView(R.id.tv_lesson_index)
        TextView tv_lesson_index;
        @BindView(R.id.tv_lesson_total)
        TextView tv_lesson_total;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // 定义接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the student code of the clicked row.
         */
        void onItemClick(String code);
    }

    // 声明变量
    OnRecyclerViewItemClickListener mOnItemClickListener;

    // 定义回调方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Only one listener is kept: a new call replaces the old one, and null turns clicks off.
        this.mOnItemClickListener = listener;
    }
}
