/*
 * Lists a video's segments in a RecyclerView from JSON objects, showing each segment's cover,
 * numbered label and duration, and marking the row at curPosition as playing. A bind with no
 * payload draws the whole row and sets its click listener; a bind with a payload only redraws the
 * playing or numbered styling, which is what changes when the selection moves. setCurPosition only
 * stores the index, so the owner has to notify the affected rows for the style to change. Clicks
 * are passed on to OnLiveVideoClickListener together with the row's JSON.
 */
package com.ixvora.teacher.mvp.ui.adapter.video;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.src.utils.DateUtil;
import com.ixvora.teacher.src.widget.glide.transformation.GlideRoundTransform;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

import org.json.JSONObject;

public class LiveVideoListAdapter extends RecyclerView.Adapter<LiveVideoListAdapter.ViewHolder> {

    private List<JSONObject> mList;

    private OnLiveVideoClickListener callback;

    //当前选择的item的position
    private int curPosition = -1;

    /**
     * Stores the caller's list by reference, so items added or removed by the caller show up once
     * the adapter is notified.
     */
    public LiveVideoListAdapter(List<JSONObject> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_live_video_list, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With a payload, only the label and background change, so the cover and duration stay as
        // last bound.
        if (payloads.isEmpty()) {
            JSONObject object = mList.get(position);
            String coverUrl = object.optString("coverUrl");
            // An empty coverUrl skips the load, and the view shows the default image again.
            if (!TextUtils.isEmpty(coverUrl)) {
                Glide.with(CommonUtil.getAppContext())
                        .load(coverUrl)
                        .apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtil.getAppContext(), 5)))
                        .into(holder.iv_video_cover);
            } else {
                Glide.with(CommonUtil.getAppContext()).clear(holder.iv_video_cover);
                holder.iv_video_cover.setImageResource(R.drawable.ic_default_loading_img);
            }
            // The label number is position plus one, so position 0 shows segment 1, and the
            // selected row replaces it with the playing text in a different color.
            if (curPosition == position) {
                holder.tv_video_part.setText("播放中...");
                holder.tv_video_part.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
                holder.fl_cover_container_bg.setBackgroundResource(R.drawable.shape_rectangle_video_selected_bg);
            } else {
                holder.fl_cover_container_bg.setBackgroundResource(R.drawable.shape_rectangle_video_unselected_bg);
                holder.tv_video_part.setText(String.format("第%d段", position + 1));
                holder.tv_video_part.setTextColor(CommonUtil.getColor(R.color.color_10192A));
            }
            // A missing duration key reads as 0 through optLong.
            String videoDurationX = DateUtil.getInstance().getVideoDurationX(object.optLong("duration"));
            holder.tv_video_duration.setText(videoDurationX);
            // The listener keeps the position from this bind and reads mList at that index at
            // click time; with no callback set, the click is ignored.
            holder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(position, mList.get(position));
                }
            });
        } else {
            if (curPosition == position) {
                holder.tv_video_part.setText("播放中...");
                holder.tv_video_part.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
                holder.fl_cover_container_bg.setBackgroundResource(R.drawable.shape_rectangle_video_selected_bg);
            } else {
                holder.fl_cover_container_bg.setBackgroundResource(R.drawable.shape_rectangle_video_unselected_bg);
                holder.tv_video_part.setText(String.format("第%d段", position + 1));
                holder.tv_video_part.setTextColor(CommonUtil.getColor(R.color.color_10192A));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * ButterKnife.bind fills the four annotated fields through the matching ViewBinding class, so
     * they are set once the constructor returns.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_video_cover)
        ImageView iv_video_cover;
        @BindView(R.id.fl_cover_container_bg)
        FrameLayout fl_cover_container_bg;
        @BindView(R.id.tv_video_part)
        TextView tv_video_part;
        @BindView(R.id.tv_video_duration)
        TextView tv_video_duration;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnLiveVideoClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnLiveVideoClickListener callback) {
        this.callback = callback;
    }

    public int getCurPosition() {
        return curPosition;
    }

    /**
     * Only stores the index; the default of -1 means no row is styled as playing, and rows keep
     * their old style until they are rebound.
     */
    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

}
