/*
 * Shows one row per JSON object in a RecyclerView list of classes, each with its name and, once an
 * assistant has uploaded, the assistant's name, upload time and round portrait. onCreateViewHolder
 * inflates the row layout, and ViewHolder binds its views through ButterKnife. onBindViewHolder
 * then reads the item's fields and switches the row between a clickable uploaded state and a plain
 * status state that is not clickable. Clicks go to the OnMiddleClassClickListener set through
 * setCallback, which may be null or replaced at any time because it is read only when a row is
 * tapped.
 */
package com.ixvora.teacher.mvp.ui.adapter.middleclass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.ixvora.teacher.src.utils.DateUtil;
import com.ixvora.teacher.src.widget.glide.transformation.GlideCircleTransformation;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

import org.json.JSONObject;

public class MiddleClassListAdapter extends RecyclerView.Adapter<MiddleClassListAdapter.ViewHolder> {
    /**
     * The caller's list is stored as given, not copied, so every bind and getItemCount reads its
     * current contents, and a null list fails on the first count.
     */
    private List<JSONObject> mList;

    private OnMiddleClassClickListener callback;

    public MiddleClassListAdapter(List<JSONObject> mList) {
        this.mList = mList;
    }



    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtil.inflate(parent.getContext(), R.layout.item_middle_class_list, parent);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i, @NonNull List<Object> payloads) {
        // RecyclerView's default for this overload falls through to the two-argument
        // onBindViewHolder, so payload updates rebind the whole row.
        super.onBindViewHolder(viewHolder, i, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        JSONObject jsonObject = mList.get(i);
        holder.tv_class_short_name.setText(jsonObject.optString("className"));

        // optInt yields 0 for a missing key, so only an explicit 1 counts as uploaded, and 0, 2 or
        // absence all take the else branch.
        int upload = jsonObject.optInt("upload");
        if( 1 == upload){
            //已上传助教状态
            holder.tv_class_assistant_name.setText(jsonObject.optString("teacherName"));
            holder.tv_class_assistant_upload_time.setText(DateUtil.getInstance().formatDate(jsonObject.optLong("uploadTime")  ,  "MM月dd日 HH：mm上传"));

            //加载老师头像
            String url = jsonObject.optString("teacherPortrait");
            if(!TextUtils.isEmpty(url)){
                Glide.with(CommonUtil.getAppContext())
                        .load(url)
                        .apply(new RequestOptions().transform(new GlideCircleTransformation()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_default_loading_user_head_img)
                                .error(R.drawable.ic_default_loading_user_head_img))
                        .into(holder.iv_class_assistant_photo);
            }else {
                // Clearing the holder's pending Glide request keeps an earlier load for a recycled
                // row from landing over the default head image set next.
                Glide.with(CommonUtil.getAppContext()).clear(holder.iv_class_assistant_photo);
                holder.iv_class_assistant_photo.setImageResource(R.drawable.ic_default_loading_user_head_img);
            }

            // The listener keeps the bind-time position i and fetches the item from mList again
            // when the row is tapped.
            holder.itemView.setOnClickListener(view -> {
                if(null != callback){
                    callback.onItemClick(i, mList.get(i));
                }
            });

            // Both branches set every toggled view and the click listener, because a recycled
            // holder still carries the state of the row it showed before.
            holder.ll_upload_status.setVisibility(View.VISIBLE);
            holder.tv_class_status.setVisibility(View.GONE);
            holder.iv_arrow_icon.setVisibility(View.VISIBLE);
        }else {
            holder.itemView.setOnClickListener(null);
            holder.ll_upload_status.setVisibility(View.GONE);
            holder.iv_arrow_icon.setVisibility(View.GONE);
            holder.tv_class_status.setVisibility(View.VISIBLE);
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
        @BindView(R.id.tv_class_status)
        TextView tv_class_status;
        @BindView(R.id.ll_upload_status)
        LinearLayout ll_upload_status;
        @BindView(R.id.iv_class_assistant_photo)
        ImageView iv_class_assistant_photo;
        @BindView(R.id.tv_class_assistant_name)
        TextView tv_class_assistant_name;
        @BindView(R.id.tv_class_assistant_upload_time)
        TextView tv_class_assistant_upload_time;
        @BindView(R.id.iv_arrow_icon)
        ImageView iv_arrow_icon;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
