/*
 * Lists classes with the state of their generated videos, one row per JSON object. Each bind reads
 * className, upload, number and videoLength from the item. An upload value of 1 shows the video
 * count and length with one status colour and makes the row clickable, and any other value shows
 * the not-generated label in another colour and removes the click. Taps reach the
 * OnMiddleClassClickListener given to setCallback, which is read at tap time, so it can be null.
 */
package com.ixvora.teacher.mvp.ui.adapter.middleclass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.utils.DateUtil;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * @description: 班级列表视频
 */
public class MiddleClassListAdapterV2 extends RecyclerView.Adapter<MiddleClassListAdapterV2.ViewHolder> {
    /**
     * Held by reference, so later changes to the caller's list show after the next bind or count.
     */
    private List<JSONObject> mList;

    private OnMiddleClassClickListener callback;

    public MiddleClassListAdapterV2(List<JSONObject> mList) {
        this.mList = mList;
    }



    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtil.inflate(parent.getContext(), R.layout.item_middle_class_list_v2, parent);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        JSONObject jsonObject = mList.get(i);
        holder.tv_class_short_name.setText(jsonObject.optString("className"));

        int upload = jsonObject.optInt("upload");
        // Set before the branch so that a recycled row switching from generated to not generated
        // hides the time block.
        holder.ll_video_create_time.setVisibility( 1 == upload ? View.VISIBLE : View.GONE);
        if( 1 == upload){
            //视频已生成状态
            holder.tv_video_status.setText("已生成");
            holder.tv_video_status.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
            // optInt gives 0 for a missing number, so a number of 3 reads 共3段 and a missing one
            // reads 共0段.
            holder.tv_video_count.setText("共" + jsonObject.optInt("number") +"段");
            // A missing videoLength reaches getVideoDurationX as 0.
            String duration = DateUtil.getInstance().getVideoDurationX(jsonObject.optLong("videoLength"));
            holder.tv_video_duration.setText(duration);

            holder.iv_arrow_icon.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(view -> {
                if(null != callback){
                    callback.onItemClick(i, mList.get(i));
                }
            });
        }else {
            // Removing the listener keeps a recycled row from still opening the item it showed
            // before.
            holder.itemView.setOnClickListener(null);
            holder.tv_video_status.setText("未生成");
            holder.tv_video_status.setTextColor(CommonUtil.getColor(R.color.color_7E8DA6));
            holder.iv_arrow_icon.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public OnMiddleClassClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnMiddleClassClickListener callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_short_name)
        TextView tv_class_short_name;
        @BindView(R.id.tv_video_status)
        TextView tv_video_status;
        @BindView(R.id.ll_video_create_time)
        LinearLayout ll_video_create_time;
        @BindView(R.id.tv_video_count)
        TextView tv_video_count;
        @BindView(R.id.tv_video_duration)
        TextView tv_video_duration;
        @BindView(R.id.iv_arrow_icon)
        ImageView iv_arrow_icon;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
