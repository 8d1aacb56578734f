/*
 * Shows FactoryResourseModel rows like FactoryFailAdapter, but also marks the conversion state of
 * VIDEO and DOC files with a progress bar, file picture, status icon and coloured state text. Data
 * comes in through setData and leaves through removeItem, and each is followed by a RecyclerView
 * notify that leads to onBindViewHolder. A long press reports the model's code rather than the
 * model. As in that adapter, text, state and listeners are set only while a listener is
 * registered, so it should be attached before data arrives.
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
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ResourseFactoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    List<FactoryResourseModel> mDatas = new ArrayList<>();
    private OnItemOnClickListener mOnItemOnClickListener;
    int taskType;


    public ResourseFactoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Adopts the caller's list as is; a non-empty previous list is cleared first.
     */
    public void setData(List<FactoryResourseModel> mDatas) {
        if (this.mDatas.size() > 0) {
            this.mDatas.clear();
        }
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * position has to be in 0..size-1. The range change after the removal rebinds all rows so the
     * positions captured by their click lambdas match the shortened list.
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
        // No widget is reset here, so a recycled holder keeps any visibility or colour that the
        // branches below leave untouched.
        final KuViewHolder kuHolder = (KuViewHolder) holder;
        if (mDatas.size() == 0) {
            return;
        }
        final FactoryResourseModel model = mDatas.get(position);
        if (mOnItemOnClickListener != null) {
            kuHolder.item_layout.setOnClickListener(v -> mOnItemOnClickListener.onItemOnClick(model, position));
            kuHolder.item_layout.setOnLongClickListener(v -> {
                // The listener receives the row view and the model's code, not the model.
                mOnItemOnClickListener.onItemLongOnClick(holder.itemView, model.getCode(), position);
                    // Returning false leaves the long press unconsumed, so the click listener can
                    // also fire when the finger lifts.
                    return false;
                }
            );
            kuHolder.tv_ware_title.setText(model.getName());
            // A null or empty name is replaced by a label chosen by taskType, 学管课件 for its initial
            // 0; values outside 0, 1, 2, 3 and 6 leave the title empty.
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
            // Uploader name followed by the update time, in a pattern that adds its own spacing
            // and the 上传 suffix.
            kuHolder.tv_task_use_tips.setText(model.getCreateUserName() + DateUtil.getInstance().formatDate(model.getUpdateTime(),"  yyyy.MM.dd HH:mm  上传"));


            // getFileType and getFileStatus are dereferenced with equals, so both must be non-null
            // for each listed row; types other than VIDEO and DOC change no widget.
            if(model.getFileType().equals("VIDEO")){
                kuHolder.layout_video_loading.setVisibility(View.VISIBLE);
                kuHolder.img_task_video_status.setVisibility(View.VISIBLE);
                // For a video, PROCESSING shows the progress bar in place of the picture with
                // color_3A5EFF 转换中 text, while PREPARED, UPLOADING and WAITING show it with
                // color_FF844E 待转换; any other status leaves these widgets as they were.
                if (model.getFileStatus().equals("PROCESSING")) {
                    kuHolder.progress_video_upload.setVisibility(View.VISIBLE);
                    kuHolder.img_file_pic.setVisibility(View.GONE);
                    kuHolder.tv_tans_state.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
                    kuHolder.tv_tans_state.setText("转换中");
                } else if (model.getFileStatus().equals("PREPARED") || model.getFileStatus().equals("UPLOADING")||model.getFileStatus().equals("WAITING")) {
                    kuHolder.progress_video_upload.setVisibility(View.VISIBLE);
                    kuHolder.img_file_pic.setVisibility(View.GONE);
                    kuHolder.tv_tans_state.setTextColor(CommonUtil.getColor(R.color.color_FF844E));
                    kuHolder.tv_tans_state.setText("待转换");
                }
            }else  if(model.getFileType().equals("DOC")){
                kuHolder.layout_video_loading.setVisibility(View.GONE);
                kuHolder.img_task_video_status.setVisibility(View.VISIBLE);

                // For a document the picture stays visible. PROCESSING gives color_3A5EFF 转换中
                // text. WAITING also hides the status icon and sets 待转换 without touching the text
                // colour, so the text keeps whichever colour the holder last had.
                if ( model.getFileStatus().equals("PROCESSING")) {
                    // 转化中状态啊
                    kuHolder.img_file_pic.setVisibility(View.VISIBLE);
                    kuHolder.progress_video_upload.setVisibility(View.GONE);
                    kuHolder.tv_tans_state.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
                    kuHolder.tv_tans_state.setText("转换中");
                } else if (model.getFileStatus().equals("WAITING")) {
                    // 等待转化状态啊
                    kuHolder.img_file_pic.setVisibility(View.VISIBLE);
                    kuHolder.progress_video_upload.setVisibility(View.GONE);
                    kuHolder.img_task_video_status.setVisibility(View.GONE);
                    kuHolder.tv_tans_state.setText("待转换");
                }
            }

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
        void onItemLongOnClick(View view,String code, int position);
    }

}
