/*
 * Shows up to MAX_COUNT video tiles plus a trailing add tile in a RecyclerView, drawing each video
 * by its upload or processing state. getItemCount and getItemViewType together decide where the
 * add tile sits: it is the only row when the list is empty, the last row while there is room, and
 * absent once the list is full. A bind with no payload draws the tile in full and wires its remove
 * button, while a bind with a payload only refreshes the progress or status text and the spinner.
 * Add and remove clicks go to the OnVideoClickListener, which owns changes to the list.
 */
package com.ixvora.teacher.mvp.ui.adapter.user;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.userinfo.VideoTaskModel;
import com.ixvora.teacher.src.widget.glide.transformation.GlideRoundTransform;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class UserVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public static final int UPDATE_PROGRESS = 19;
    public static final int UPDATE_STATUS = 20;

    /**
     * Cap on video entries; when mList holds exactly this many, getItemCount drops the add tile
     * and every row is a video.
     */
    private int MAX_COUNT = 2;
    /**
     * 数据列表
     * 当size == MAX_COUNT， 添加按钮隐藏
     * 否则显示
     */
    private List<VideoTaskModel> mList;
    /**
     * 点击回调
     */
    private OnVideoClickListener callback;

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder builds the add tile only for
     * ITEM_ADD and a video holder for any other value.
     */
    private int ITEM_VIDEO = 17;
    private int ITEM_ADD = 18;


    /**
     * Keeps the caller's list by reference, with no copy, so its contents are read fresh on each
     * count and bind.
     */
    public UserVideoListAdapter(List<VideoTaskModel> list) {
        this.mList = list;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_ADD) {
            return new ViewAddHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_user_video_add, parent));
        }
        return new ViewVideoHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_user_video_content, parent));
    }

    /**
     * Mirrors getItemCount: with one video the count is 2, so position 0 is ITEM_VIDEO and
     * position 1 is ITEM_ADD; with two videos no position is ITEM_ADD.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.size() == 0) {
            return ITEM_ADD;
        } else {
            if (mList.size() == MAX_COUNT) {
                return ITEM_VIDEO;
                //位于最后一位时 返回ADD
            } else if (position == getItemCount() - 1) {
                return ITEM_ADD;
            } else {
                return ITEM_VIDEO;
            }
        }

    }

    /**
     * Left empty because RecyclerView binds through the payload overload below, which this class
     * overrides to do all the work.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /*
     * 无payload时完整绑定，有payload时只刷新上传/处理状态
     * */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

        // The add tile has no entry in mList, so the type check must come before mList.get; the
        // add tile's position equals mList.size() and would be out of range.
        if (getItemViewType(position) == ITEM_VIDEO) {

            VideoTaskModel model = mList.get(position);

            ViewVideoHolder videoHolder = (ViewVideoHolder) holder;

            String svStatus = model.getSVStatus();

            // Only whether payloads is empty picks the branch; its elements are not read.
            if (payloads.isEmpty()) {
                //首次创建
                if ("SUCCESS".equals(svStatus)) {
                    // The cover is loaded only for a finished video, with the default image used
                    // both while loading and on error.
                    Glide.with(CommonUtil.getAppContext())
                            .load(model.getCoverUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_default_loading_img)
                                    .error(R.drawable.ic_default_loading_img)
                                    .transform(new GlideRoundTransform(CommonUtil.getAppContext(),3)))
                            .into(videoHolder.iv_video_cover);
                    videoHolder.iv_video_remove.setVisibility(View.VISIBLE);
                    videoHolder.ll_upload_status.setVisibility(View.GONE);
                } else if ("FAILED".equals(svStatus)) {

                    videoHolder.iv_video_remove.setVisibility(View.VISIBLE);
                    videoHolder.ll_upload_status.setVisibility(View.VISIBLE);
                    videoHolder.tv_upload_percent.setText("转码失败");
                    videoHolder.iv_upload_status.setAnimation(null);
                    videoHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_fail);

                }else if ("PROCESSING".equals(svStatus)) {
                    videoHolder.iv_video_remove.setVisibility(View.VISIBLE);
                    videoHolder.tv_upload_percent.setText("处理中");
                    videoHolder.iv_video_remove.setVisibility(View.VISIBLE);
                    videoHolder.ll_upload_status.setVisibility(View.VISIBLE);
                    videoHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_icon);
                    Animation animation = AnimationUtils.loadAnimation(CommonUtil.getAppContext(),
                            R.anim.roate_clockwise_anim);
                    videoHolder.iv_upload_status.setAnimation(animation);
                }else if ("UPLOADING".equals(svStatus)) {
                    videoHolder.ll_upload_status.setVisibility(View.VISIBLE);
                    videoHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_icon);
                    videoHolder.tv_upload_percent.setText("0%");
                    // Attaches the rotation only when none is set, so a holder that is already
                    // spinning keeps its current animation instead of starting over.
                    if (videoHolder.iv_upload_status.getAnimation() == null) {
                        Animation animation = AnimationUtils.loadAnimation(CommonUtil.getAppContext(),
                                R.anim.roate_clockwise_anim);
                        videoHolder.iv_upload_status.setAnimation(animation);
                    }
                }
                // This adapter never edits mList, so the item has to leave the list inside
                // onRemove before notifyItemRemoved runs. Both use the holder's current adapter
                // position. Removing from a full list brings the add tile back, so the count stays
                // and the tile is notified as inserted.
                videoHolder.iv_video_remove.setOnClickListener(v -> {
                    int count = getItemCount();
                    if (callback != null) {
                        callback.onRemove(holder.getAdapterPosition());
                    }
                    notifyItemRemoved(holder.getAdapterPosition());
                    // Example: with MAX_COUNT 2, two videos give a count of 2, and after removal
                    // one video plus the add tile still give 2, so position 1 is reported as
                    // inserted.
                    if (getItemCount() == count) {
                        notifyItemInserted(count - 1);
                    }
                });
            } else {

                // Partial refresh handles only UPLOADING and PROCESSING; any other state leaves
                // the holder as it was last drawn.
                if ("UPLOADING".equals(svStatus)) {

                    videoHolder.ll_upload_status.setVisibility(View.VISIBLE);

                    // A status code of 16 during upload switches the tile to the upload-failed
                    // look instead of a percentage; showUploadFail does not touch
                    // ll_upload_status, so it relies on the overlay being made visible just above.
                    if (16 == model.getStatus()) {

                        showUploadFail(videoHolder);

                    } else {
                        // Hides the remove button while progress is shown; for example, a
                        // getProgress() of 42 displays 42%.
                        videoHolder.iv_video_remove.setVisibility(View.GONE);
                        videoHolder.tv_upload_percent.setText(model.getProgress()+"%");
                        videoHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_icon);
                        if (videoHolder.iv_upload_status.getAnimation() == null) {
                            Animation animation = AnimationUtils.loadAnimation(CommonUtil.getAppContext(),
                                    R.anim.roate_clockwise_anim);
                            videoHolder.iv_upload_status.setAnimation(animation);
                        }
                    }
                
                }else if ("PROCESSING".equals(svStatus)) {
                       
                        // Only status 15 redraws the processing look; other codes leave the tile
                        // unchanged.
                        if (15 == model.getStatus()) {
                            showProcessing(videoHolder);
                        }
                    }

            }

        } else {
            // The add tile's whole row is the click target, and clicks do nothing while no
            // callback is set.
            ViewAddHolder viewAddHolder = (ViewAddHolder) holder;
            viewAddHolder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAdd();
                }
            });
        }

    }


    /**
     * Sets the failed icon and text and stops the spinner by setting the animation to null; the
     * overlay's visibility is left as the caller set it.
     */
    private void showUploadFail(ViewVideoHolder viewHolder) {
        viewHolder.iv_video_remove.setVisibility(View.VISIBLE);
        viewHolder.tv_upload_percent.setText("上传失败");
        viewHolder.iv_upload_status.setAnimation(null);
        viewHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_fail);
    }


    /**
     * Same processing look as the full bind, but it reuses an existing rotation rather than
     * restarting it.
     */
    private void showProcessing(ViewVideoHolder viewHolder) {
        viewHolder.tv_upload_percent.setText("处理中");
        viewHolder.iv_video_remove.setVisibility(View.VISIBLE);
        viewHolder.ll_upload_status.setVisibility(View.VISIBLE);
        
        viewHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_icon);
        
        if (viewHolder.iv_upload_status.getAnimation() == null) {
            Animation animation = AnimationUtils.loadAnimation(CommonUtil.getAppContext(),
                    R.anim.roate_clockwise_anim);
            viewHolder.iv_upload_status.setAnimation(animation);
        }
    }

    /**
     * Examples: 0 videos give 1 row (the add tile only), 1 video gives 2 rows, and 2 videos give 2
     * rows because the add tile is dropped at MAX_COUNT.
     */
    @Override
    public int getItemCount() {
        if (mList.size() == 0)
            return 1;
        if (mList.size() == MAX_COUNT)
            return mList.size();
        return mList.size() + 1;
    }


    /**
     * Looks up the five child views once per holder so each bind reuses them.
     */
    class ViewVideoHolder extends RecyclerView.ViewHolder {


        ImageView iv_video_cover;
        LinearLayout ll_upload_status;
        ImageView iv_upload_status;
        TextView tv_upload_percent;
        ImageView iv_video_remove;

        public ViewVideoHolder(View view) {
            super(view);
            iv_video_cover = (ImageView) view.findViewById(R.id.iv_video_cover);
            ll_upload_status = (LinearLayout) view.findViewById(R.id.ll_upload_status);
            iv_upload_status = (ImageView) view.findViewById(R.id.iv_upload_status);
            tv_upload_percent = (TextView) view.findViewById(R.id.tv_upload_percent);
            iv_video_remove = (ImageView) view.findViewById(R.id.iv_video_remove);
        }
    }

    /**
     * Holds no child views; binding only sets a click listener on the itemView.
     */
    class ViewAddHolder extends RecyclerView.ViewHolder {

        public ViewAddHolder(View view) {
            super(view);
        }
    }


    public OnVideoClickListener getCallback() {
        return callback;
    }

    /**
     * Null is allowed: every use of callback checks for null first, so clicks are then ignored.
     */
    public void setCallback(OnVideoClickListener callback) {
        this.callback = callback;
    }

}
