/*
 * Lists TaskPaperModel papers in a RecyclerView, with at most one row checked. mSelectedPos holds
 * the checked position. Tapping a row's checkbox toggles it and reports the new position, or -1
 * when it is unchecked, to the registered OnItemOnClickListener, then redraws so every row reads
 * mSelectedPos again. A tap elsewhere on the row reports the paper and its position through
 * onItemOnClick. Click handlers are attached only if a listener is already set when the row is
 * bound.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.TaskPaperModel;

import java.util.ArrayList;
import java.util.List;

public class TaskPaperSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Integer> selectItem = new ArrayList<>();
    /**
     * -1 means no row is checked; any other value is a data index.
     */
    int mSelectedPos = -1;

    private List<TaskPaperModel> mDatas = new ArrayList<>();
    public Context mContext;


    public TaskPaperSelectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * data must be non-null because getItemCount calls size() on it. mSelectedPos is not reset, so
     * a checked index carries over to the new data.
     */
    public void setData(List<TaskPaperModel> data) {
        if (mDatas.size() > 0) {
            mDatas.clear();
        }
        this.mDatas = data;
        notifyDataSetChanged();
    }


    private OnItemOnClickListener mOnItemOnClickListener;

    public void setOnItemClickListener(OnItemOnClickListener listener) {
        this.mOnItemOnClickListener = listener;
    }

    public interface OnItemOnClickListener {

        void onItemOnClick(TaskPaperModel data, int position);

        void onCheckSelectClick(View view,int position, TaskPaperModel data);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_paper_select, parent, false);
        KuViewHolder viewHolder = new KuViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // There is only one view type, so every holder is a KuViewHolder.
        KuViewHolder viewHolder = (KuViewHolder) holder;
        final TaskPaperModel data = mDatas.get(position);

        // A listener set after a row is bound has no effect on that row until it is bound again.
        if (mOnItemOnClickListener != null) {
            viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemOnClickListener.onItemOnClick(data, position);
                }
            });
            // A null paper keeps the row click but gets no checkbox handler, checked-state update
            // or text.
            if (data == null) {
                return;
            }

            viewHolder.img_paper_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with row 2 checked, tapping row 2 sets -1 and reports -1. Tapping
                    // row 5 after that sets 5 and reports 5, and the redraw unchecks row 2.
                    if (mSelectedPos == position) {
                        //item click when the item is selected
                        mSelectedPos = -1;
                        mOnItemOnClickListener.onCheckSelectClick(holder.itemView,-1, data);
                    } else {
                        //item click when the item isn't selected
                        mSelectedPos = position;
                        mOnItemOnClickListener.onCheckSelectClick(holder.itemView,position, data);
                    }
                    // A full redraw is needed because the row that was checked before, wherever it
                    // is, must now show unchecked.
                    notifyDataSetChanged();
                }
            });
        }

        // Set on every bind so a recycled CheckBox never keeps another row's checked state.
        if(position == mSelectedPos){
            viewHolder.img_paper_check.setChecked(true);
        }else{
            viewHolder.img_paper_check.setChecked(false);
        }



        if (data == null) {
            return;
        }

        viewHolder.tv_ware_title.setText(data.getIntroduction());
        // Appending "" passes a String; a bare int would be read as a string resource id.
        viewHolder.tv_task_use_count.setText(data.getUseCount() + "");
        viewHolder.tv_task_use_count.setText(data.getUseCount() + "");
        viewHolder.tv_task_topic_count.setText(data.getQuestionCount() + "");
    }


    @Override
    public int getItemCount() {
        // No footer or header, so the row count equals the data count.
        return mDatas.size();
    }


    //默认的类型：
    class KuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.layout_check)
        FrameLayout layout_check;
        @BindView(R.id.img_paper_check)
        CheckBox img_paper_check;
        @BindView(R.id.tv_ware_title)
        TextView tv_ware_title;
        @BindView(R.id.tv_task_use_tips)
        TextView tv_task_use_tips;
        @BindView(R.id.tv_task_use_count)
        TextView tv_task_use_count;
        @BindView(R.id.tv_topic_tips)
        TextView tv_topic_tips;
        @BindView(R.id.tv_task_topic_count)
        TextView tv_task_topic_count;


        public KuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
