/*
 * Shows a list of FactoryResourseModel rows in a RecyclerView, each built from
 * item_resourse_factory with a title and an uploader-and-time line, and passes taps and long
 * presses to an OnItemOnClickListener. setData swaps in a new list and removeItem deletes one row;
 * both notify the RecyclerView, which then calls onCreateViewHolder and onBindViewHolder. Every
 * bind hides the progress bar and the transfer-state text, so rows never show an upload state
 * here. Text and listeners are filled only while a listener is registered, so
 * setOnItemClickListener should be called before data is shown.
 */
package com.ixvora.teacher.mvp.ui.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.FactoryResourseModel;
import com.ixvora.teacher.src.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class FactoryFailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    List<FactoryResourseModel> mDatas = new ArrayList<>();
    private OnItemOnClickListener mOnItemOnClickListener;
    int taskType;


    public FactoryFailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list instance instead of copying it; the list held until now is emptied
     * first whenever it has items.
     */
    public void setData(List<FactoryResourseModel> mDatas) {
        if (this.mDatas.size() > 0) {
            this.mDatas.clear();
        }
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0..size-1, otherwise List.remove throws. Rebinding every remaining row
     * matters because each click lambda captured its position at bind time: after removing index
     * 2, the row that moves up to 2 would otherwise still report 3.
     */
    public void removeItem(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, mDatas.size());
    }

    public void setOnItemClickListener(OnItemOnClickListener onInItemOnClick) {
        this.mOnItemOnClickListener = onInItemOnClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_resourse_factory, parent, false);
        return new KuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final KuViewHolder kuHolder = (KuViewHolder) holder;
        // Holders are recycled, so these widgets are reset on each bind before anything else.
        kuHolder.progress_video_upload.setVisibility(View.GONE);
        kuHolder.img_task_video_status.setVisibility(View.VISIBLE);
        kuHolder.tv_tans_state.setVisibility(View.GONE);
        if (mDatas.size() == 0) {
            return;
        }
        final FactoryResourseModel model = mDatas.get(position);
        // Without a listener the row keeps only the reset widgets above; its title and tips are
        // not filled.
        if (mOnItemOnClickListener != null) {
            kuHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemOnClickListener.onItemOnClick(model, position);
                }
            });
            kuHolder.item_layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemOnClickListener.onItemLongOnClick(holder.itemView,model, position);
                    // Returning true consumes the long press, so the click listener does not
                    // fire when the finger lifts.
                    return true;
                }
            });
            kuHolder.tv_ware_title.setText(model.getName());
            // A null or empty name falls back to a label picked by taskType, which starts at 0 and
            // so gives 学管课件 unless changed; a taskType other than 0, 1, 2, 3 or 6 leaves
            // taskTypeStr null and the title empty.
            if(TextUtils.isEmpty(model.getName())){
                String taskTypeStr = null;
                // 没有名称时按任务类型显示默认标题
                switch (taskType) {

                    case 2:
                        taskTypeStr = "进门测";
                        break;
                    case 0:
                        taskTypeStr = "学管课件";
                        break;
                    case 3:
                        taskTypeStr = "出门测";
                        break;
                    case 1:
                        taskTypeStr = "老师课件";
                        break;
                    case 6:
                        taskTypeStr = "讲义";
                        break;
                }
                kuHolder.tv_ware_title.setText(taskTypeStr);
            }
            // The date pattern carries its own spacing and trailing label, so the line reads as
            // name, two spaces, date and time, two spaces, then 上传; a null creator name becomes
            // the text null through string concatenation.
            kuHolder.tv_task_use_tips.setText(model.getCreateUserName() + DateUtil.getInstance().formatDate(model.getUpdateTime(),"  yyyy.MM.dd HH:mm  上传"));

        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class KuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.img_file_pic)
        ImageView img_file_pic;
        @BindView(R.id.img_task_video_status)
        ImageView img_task_video_status;
        @BindView(R.id.tv_ware_title)
        TextView tv_ware_title;
        @BindView(R.id.tv_tans_state)
        TextView tv_tans_state;
        @BindView(R.id.tv_task_use_tips)
        TextView tv_task_use_tips;
        @BindView(R.id.layout_video_loading)
        FrameLayout layout_video_loading;
        @BindView(R.id.progress_video_upload)
        ProgressBar progress_video_upload;

        public KuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemOnClickListener {
        void onItemOnClick(FactoryResourseModel model, int position);
        void onItemLongOnClick(View view,FactoryResourseModel model, int position);
    }

}
