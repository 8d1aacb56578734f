/*
 * Shows daily-task entries stored as JSONObject, one row per object. Each row reads photo,
 * userName, userType and releaseTime with optString, so a missing key yields an empty string
 * instead of an exception. A row click is forwarded, with its position and object, to an
 * OnDailyTaskClickListener set through setCallback; with no listener set, clicks do nothing.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

import org.json.JSONObject;

public class DailyTaskListAdapter extends RecyclerView.Adapter<DailyTaskListAdapter.ViewHolder> {
    /**
     * Held by reference; getItemCount reads its current size, so the list passed to the
     * constructor must not be null.
     */
    private List<JSONObject> mList;
    private OnDailyTaskClickListener callback;

    public DailyTaskListAdapter( List<JSONObject> list){
        this.mList = list;
    }

    @Override
    public DailyTaskListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_daily_task_list, parent));
    }

    @Override
    public void onBindViewHolder(final DailyTaskListAdapter.ViewHolder holder, final int position) {
        final JSONObject bean = mList.get(position);
        String photo = bean.optString("photo");
        // Rows are recycled, so the empty-photo branch cancels any earlier Glide load for this
        // view and blanks it, otherwise a previous row's avatar would remain.
        if(!TextUtils.isEmpty(photo)) {
            Glide.with(CommonUtil.getAppContext()).load(photo).apply(new RequestOptions()
                    .circleCrop().placeholder(R.drawable.ic_default_loading_user_head_img)
                    .error(R.drawable.ic_default_loading_user_head_img).circleCrop()).into(holder.iv_teacher_photo);
        } else {
            Glide.with(CommonUtil.getAppContext()).clear(holder.iv_teacher_photo);
            holder.iv_teacher_photo.setImageDrawable(null);
        }

        holder.tv_teacher_name.setText(bean.optString("userName"));

        String userType = bean.optString("userType");
        // A userType of "0" picks the teacher icon and "1" the assistant icon; any other value,
        // including an empty string from a missing key, leaves the icon unchanged.
        if("0".equals(userType)){//老师
            holder.iv_teacher_type.setImageResource(R.drawable.user_type_teacher_icon_x);
        }else if("1".equals(userType)){//助教
            holder.iv_teacher_type.setImageResource(R.drawable.user_type_assistant_icon_x);
        }

        holder.tv_publish_time.setText(bean.optString("releaseTime"));

        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null){
                    callback.onTaskClick(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_teacher_photo)
        ImageView iv_teacher_photo;
        @BindView(R.id.iv_teacher_type)
        ImageView iv_teacher_type;
        @BindView(R.id.tv_teacher_name)
        TextView tv_teacher_name;
        @BindView(R.id.tv_publish_time)
        TextView tv_publish_time;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public OnDailyTaskClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnDailyTaskClickListener callback) {
        this.callback = callback;
    }
}
