/*
 * RecyclerView adapter for a grid of image and video upload tiles. After the tiles it shows one
 * add tile, unless the list already holds MAX_COUNT entries. getItemCount and getItemViewType work
 * out the add-tile slot from the size of the shared list each time they are called. Binding
 * happens only in the payload overload. A full bind (no payloads) sets up a tile from its model's
 * state, and a payload bind only refreshes upload progress or status. Taps reach
 * OnFileClickListener as onAdd, onClick(position) or onRemove(position); the caller changes the
 * list inside onRemove, before this adapter sends its notify calls.
 */
package com.ixvora.teacher.mvp.ui.adapter.user;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.userinfo.FileTaskModel;
import com.ixvora.teacher.src.widget.glide.GlideRoundImageView;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.List;

public class UserFileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int UPDATE_PROGRESS = 0x13;
    /**
     * Holds the caller's list by reference, not a copy, so every count and bind reads its current
     * contents; the caller must notify this adapter after changing it.
     */
    private List<FileTaskModel> mList;

    //最大上线图片数量
    private int MAX_COUNT = 8;

    /**
     * View type ids returned by getItemViewType and passed back to onCreateViewHolder as its int
     * argument.
     */
    private int ITEM_FILE = 0x11;
    private int ITEM_ADD = 0x12;

    /**
     * May be null; every use checks it first, so taps without a listener do nothing.
     */
    private OnFileClickListener callback;

    public UserFileListAdapter(List<FileTaskModel> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Any type other than ITEM_ADD gets the content layout, so image and video tiles share one
        // holder class and can be recycled into each other.
        if (i == ITEM_ADD) {
            return new ViewAddHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_user_image_add, parent));
        } else {
            return new ViewImageHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_user_image_content, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 entries: positions 0 to 2 are files, and position 3 equals getItemCount()
        // - 1, so it is the add tile. An empty list yields only the add tile at position 0.
        if (mList.size() == 0) {
            return ITEM_ADD;
        } else if (mList.size() == MAX_COUNT) {
            return ITEM_FILE;
        } else if (position == getItemCount() - 1) {
            return ITEM_ADD;
        } else {
            return ITEM_FILE;
        }
    }

    /**
     * Left empty on purpose; RecyclerView calls the payload overload below, whose base version
     * would forward here, and that override does all the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The type is worked out again from the position, so the cast below matches the holder
        // created for that type.
        if (getItemViewType(position) == ITEM_FILE) {
            FileTaskModel fileTaskModel = mList.get(position);
            // Only the exact file type "IMAGE" goes to the image path; every other value is bound
            // as a video. equals is called on the model's value, so the file type must not be
            // null.
            if (fileTaskModel.getFileType().equals("IMAGE")) {
                imageBindView(holder, payloads, fileTaskModel);
            }else {
                videoBindView(holder, payloads, fileTaskModel);
            }
        } else {
            ViewAddHolder viewHolder = (ViewAddHolder) holder;
            // The add tile's listener is set again on each bind, which is harmless because it only
            // calls onAdd.
            viewHolder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAdd();
                }
            });
        }
    }

    /**
     * 视频布局参数设置
     */
    private void videoBindView(RecyclerView.ViewHolder holder, @NonNull List<Object> payloads, FileTaskModel fileTaskModel) {

        // The model is logged at error level on every video bind, payload binds included.
        ViewImageHolder imageHolder = (ViewImageHolder) holder;
        CommonLog.e("===="+fileTaskModel);
        // Each comparison below calls equals on the constant, so a null status matches no branch
        // and leaves the recycled views as they were.
        String uploadStatus = fileTaskModel.getSVStatus();

        //默认更新
        if (payloads.isEmpty()){
            if("SUCCESS".equals(uploadStatus)){
                imageHolder.ll_upload_status.setVisibility(View.GONE);
                imageHolder.iv_video_play.setVisibility(View.VISIBLE);
                imageHolder.iv_image_holder.loadImage(fileTaskModel.getCoverUrl(), R.drawable.ic_default_loading_img);
                imageHolder.iv_image_remove.setVisibility(View.VISIBLE);
                // In this method, only a successful video gets an item click listener; the
                // listener reads the adapter position when tapped.
                imageHolder.itemView.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onClick(holder.getAdapterPosition());
                    }
                });
            }else if("FAILED".equals(uploadStatus)){
                imageHolder.iv_image_remove.setVisibility(View.VISIBLE);
                imageHolder.ll_upload_status.setVisibility(View.VISIBLE);
                imageHolder.iv_video_play.setVisibility(View.GONE);
                imageHolder.tv_upload_percent.setText("转码失败");
                // Clearing the animation stops any running spinner before the static failure icon
                // is shown.
                imageHolder.iv_upload_status.setAnimation(null);
                imageHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_fail);
            }else if("PROCESSING".equals(uploadStatus)){
                imageHolder.tv_upload_percent.setText("处理中");
                imageHolder.iv_video_play.setVisibility(View.GONE);
                imageHolder.iv_image_remove.setVisibility(View.VISIBLE);
                imageHolder.ll_upload_status.setVisibility(View.VISIBLE);
                imageHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_icon);
                //开始动画
                Animation rotate = AnimationUtils.loadAnimation(CommonUtil.getAppContext(), R.anim.roate_clockwise_anim);
                imageHolder.iv_upload_status.setAnimation(rotate);
            }else if("UPLOADING".equals(uploadStatus)){
                imageHolder.ll_upload_status.setVisibility(View.VISIBLE);
                imageHolder.iv_video_play.setVisibility(View.GONE);
                imageHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_icon);
                // A full bind always starts at 0%; the real percentage is written only by payload
                // binds.
                imageHolder.tv_upload_percent.setText("0%");
                //开始动画
                if (imageHolder.iv_upload_status.getAnimation() == null) {
                    Animation rotate = AnimationUtils.loadAnimation(CommonUtil.getAppContext(), R.anim.roate_clockwise_anim);
                    imageHolder.iv_upload_status.setAnimation(rotate);
                }
            }

            // The remove listener is attached only on a full bind; payload binds keep the one set
            // then.
            imageHolder.iv_image_remove.setOnClickListener(v -> removeTile(holder));
        }else {
            //根据payLoad刷新视图
            if("UPLOADING".equals(uploadStatus)){
                imageHolder.iv_video_play.setVisibility(View.GONE);
                imageHolder.ll_upload_status.setVisibility(View.VISIBLE);
                // Numeric status 16 switches the uploading tile to its failure look, with the
                // remove button visible and the spinner stopped. Any other status shows progress
                // and hides remove; for example, progress 42 displays "42%".
                if(16 == fileTaskModel.getStatus()){
                    imageHolder.iv_image_remove.setVisibility(View.VISIBLE);
                    imageHolder.tv_upload_percent.setText("上传失败");
                    imageHolder.iv_upload_status.setAnimation(null);
                    imageHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_fail);
                }else{
                    imageHolder.iv_image_remove.setVisibility(View.GONE);
                    imageHolder.tv_upload_percent.setText(fileTaskModel.getProgress() + "%");
                    imageHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_icon);
                    //开始动画
                    if (imageHolder.iv_upload_status.getAnimation() == null) {
                        Animation rotate = AnimationUtils.loadAnimation(CommonUtil.getAppContext(), R.anim.roate_clockwise_anim);
                        imageHolder.iv_upload_status.setAnimation(rotate);
                    }
                }
            }else if("PROCESSING".equals(uploadStatus)){
                imageHolder.iv_video_play.setVisibility(View.GONE);
                // Within PROCESSING, only status 15 updates the tile; other values change nothing
                // except hiding the play icon.
                if(15 == fileTaskModel.getStatus()){
                    imageHolder.tv_upload_percent.setText("处理中");
                    imageHolder.iv_image_remove.setVisibility(View.VISIBLE);
                    imageHolder.ll_upload_status.setVisibility(View.VISIBLE);
                    imageHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_icon);
                    //开始动画
                    if (imageHolder.iv_upload_status.getAnimation() == null) {
                        Animation rotate = AnimationUtils.loadAnimation(CommonUtil.getAppContext(), R.anim.roate_clockwise_anim);
                        imageHolder.iv_upload_status.setAnimation(rotate);
                    }
                }
            }
        }
    }

    /**
     * 图片布局参数设置
     */
    private void imageBindView(RecyclerView.ViewHolder holder, @NonNull List<Object> payloads, FileTaskModel fileTaskModel) {

        ViewImageHolder imageHolder = (ViewImageHolder) holder;
        // Image tiles share holders with video tiles, so the play icon is hidden on every bind in
        // case this holder last showed a video.
        imageHolder.iv_video_play.setVisibility(View.GONE);
        //默认更新
        if(payloads.isEmpty()){
            // Status 31 shows the finished image, and status 32 shows the failure overlay; any
            // other status leaves the recycled views unchanged. For 31 the remote image URL is
            // used, with the compressed local path used only when the URL is empty.
            if(fileTaskModel.getStatus() == 31){
                imageHolder.ll_upload_status.setVisibility(View.GONE);
                imageHolder.iv_image_remove.setVisibility(View.VISIBLE);
                String imageUrl = fileTaskModel.getImageUrl();
                String imageStr = TextUtils.isEmpty(imageUrl) ? fileTaskModel.getCompressPath() : imageUrl;
                imageHolder.iv_image_holder.loadImage(imageStr, R.drawable.ic_default_loading_img);
            }else if(fileTaskModel.getStatus() == 32){
                imageHolder.ll_upload_status.setVisibility(View.VISIBLE);
                imageHolder.iv_image_remove.setVisibility(View.VISIBLE);
                imageHolder.tv_upload_percent.setText("上传失败");
                imageHolder.iv_image_holder.setImageResource(R.drawable.shape_user_video_add_bg);
                imageHolder.iv_upload_status.setAnimation(null);
                imageHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_fail);
            }
        }else{
            // A payload bind handles three states: 30 uploading with a progress percentage, 31
            // done, and 32 failed.
            switch (fileTaskModel.getStatus()) {
                case 30:
                    imageHolder.ll_upload_status.setVisibility(View.VISIBLE);
                    imageHolder.iv_image_remove.setVisibility(View.GONE);
                    imageHolder.tv_upload_percent.setText(String.valueOf(fileTaskModel.getProgress()) + "%");
                    imageHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_icon);
                    //开始动画
                    if (imageHolder.iv_upload_status.getAnimation() == null) {
                        Animation rotate = AnimationUtils.loadAnimation(CommonUtil.getAppContext(), R.anim.roate_clockwise_anim);
                        imageHolder.iv_upload_status.setAnimation(rotate);
                    }
                    break;

                case 31:
                    imageHolder.ll_upload_status.setVisibility(View.GONE);
                    imageHolder.iv_image_remove.setVisibility(View.VISIBLE);
                    // Here local files are preferred: compressed path, then image path, then image
                    // URL, each taken only if the previous one is empty. This is the reverse of
                    // the full-bind order above.
                    String imageStr = fileTaskModel.getCompressPath();
                    if(fileTaskModel.getFileType().equals("IMAGE")) {
                        imageStr = TextUtils.isEmpty(imageStr) ? fileTaskModel.getImagePath() : imageStr;
                        imageStr = TextUtils.isEmpty(imageStr) ? fileTaskModel.getImageUrl() : imageStr;
                    }else{
                        // For the non-image branch, the cover URL comes first and the cover path
                        // is the fallback when the URL is empty.
                        imageStr = fileTaskModel.getCoverUrl();
                        imageStr = TextUtils.isEmpty(imageStr) ? fileTaskModel.getCoverPath() : imageStr;
                    }
                    imageHolder.iv_image_holder.loadImage(imageStr, R.drawable.ic_default_loading_img);
                    break;

                case 32:
                    imageHolder.ll_upload_status.setVisibility(View.VISIBLE);
                    imageHolder.iv_image_remove.setVisibility(View.VISIBLE);
                    imageHolder.iv_image_holder.setImageResource(R.drawable.shape_user_video_add_bg);
                    imageHolder.tv_upload_percent.setText("上传失败");
                    imageHolder.iv_upload_status.setAnimation(null);
                    imageHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_fail);
                    break;
            }
        }
        // Listeners are reattached on both full and payload binds.
        imageHolder.iv_image_remove.setOnClickListener(v -> removeTile(holder));
        // The item click reports the position at tap time, so it stays right after earlier
        // removals shift the tiles.
        imageHolder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Removes a tapped video or image tile. The callback runs before notifyItemRemoved, so list
     * changes it makes are in place when RecyclerView reacts. The position is read at tap time,
     * not at bind time, because earlier removals shift it. Removing from a full list brings the
     * add tile back, so the count stays and the tile is notified as inserted.
     */
    private void removeTile(RecyclerView.ViewHolder holder) {
        // The count is taken before the callback shrinks the list, so the comparison below can
        // tell whether the add tile reappeared.
        int count = getItemCount();
        if (callback != null) {
            callback.onRemove(holder.getAdapterPosition());
        }
        notifyItemRemoved(holder.getAdapterPosition());
        // Example: 8 entries give 8 items; after removal, 7 entries give 7 + 1 = 8, so the count
        // is unchanged and position 7 is notified as the new add tile. With 3 entries, 4 items
        // become 3 and only the removal is sent.
        if (getItemCount() == count) {
            notifyItemInserted(count - 1);
        }
    }

    @Override
    public int getItemCount() {
        // Uses >= here, while getItemViewType tests == MAX_COUNT; any size at or above the cap
        // shows exactly one item per entry.
        if (mList.size() == 0) {
            return 1;
        } else if (mList.size() >= MAX_COUNT) {
            return mList.size();
        } else {
            return mList.size() + 1;
        }
    }

    public OnFileClickListener getCallback() {
        return callback;
    }

    /**
     * The click lambdas read this field when tapped, so a listener set later applies to tiles that
     * are already bound.
     */
    public void setCallback(OnFileClickListener callback) {
        this.callback = callback;
    }

    /**
     * Holds only the inflated add layout; its click listener is attached in onBindViewHolder.
     */
    class ViewAddHolder extends RecyclerView.ViewHolder {
        public ViewAddHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the tile's views by id once per inflation; used for both image and video tiles.
     */
    class ViewImageHolder extends RecyclerView.ViewHolder {

        GlideRoundImageView iv_image_holder;
        LinearLayout ll_upload_status;
        ImageView iv_upload_status;
        TextView tv_upload_percent;
        ImageView iv_image_remove;

        //视频播放
        ImageView iv_video_play;

        public ViewImageHolder(@NonNull View v) {
            super(v);
            iv_image_holder = v.findViewById(R.id.iv_image_holder);
            ll_upload_status = v.findViewById(R.id.ll_upload_status);
            iv_upload_status = v.findViewById(R.id.iv_upload_status);
            tv_upload_percent = v.findViewById(R.id.tv_upload_percent);
            iv_image_remove = v.findViewById(R.id.iv_image_remove);
            iv_video_play = v.findViewById(R.id.iv_video_play);
        }
    }

}
