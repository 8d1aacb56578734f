/*
 * RecyclerView adapter for a grid of image upload tiles, with an add tile after them until
 * MAX_COUNT images are present. getItemCount and getItemViewType compute the add-tile slot from
 * the shared list each time. The payload overload of onBindViewHolder does all the binding: a full
 * bind draws a tile from its status, and a payload bind refreshes progress or the final result.
 * Images load through Glide with a rounded transform. Add and remove taps go to
 * OnImageClickListener, and the caller changes the list inside onRemove before this adapter
 * notifies RecyclerView.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.userinfo.ImageTaskModel;
import com.ixvora.teacher.src.widget.glide.transformation.GlideRoundTransform;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class UserImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int UPDATE_PROGRESS = 0x13;
    /**
     * The caller's list, held by reference; the adapter re-reads it on every count and bind, so
     * changes must be followed by a notify call.
     */
    private List<ImageTaskModel> mList;

    //最大上线图片数量
    private int MAX_COUNT = 6;

    private int ITEM_IMAGE = 0x11;
    private int ITEM_ADD = 0x12;

    /**
     * May be null; each tap checks it before calling.
     */
    private OnImageClickListener callback;

    public UserImageListAdapter(List<ImageTaskModel> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        if (i == ITEM_ADD) {
            return new ViewAddHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_user_image_add, parent));
        } else {
            return new ViewImageHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_user_image_content, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 4 images: positions 0 to 3 are images, and position 4 is getItemCount() -
        // 1, so it is the add tile.
        if (mList.size() == 0) {
            return ITEM_ADD;
        } else if (mList.size() == MAX_COUNT) {
            return ITEM_IMAGE;
        } else if (position == getItemCount() - 1) {
            return ITEM_ADD;
        } else {
            return ITEM_IMAGE;
        }
    }

    /**
     * Intentionally empty; the payload overload below does all binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (getItemViewType(position) == ITEM_IMAGE) {
            ImageTaskModel imageTaskModel = mList.get(position);
            ViewImageHolder imageHolder = (ViewImageHolder) holder;

            //默认更新
            if(payloads.isEmpty()){
                if(imageTaskModel.getStatus() == 31){
                    imageHolder.ll_upload_status.setVisibility(View.GONE);
                    imageHolder.iv_image_remove.setVisibility(View.VISIBLE);

                    String imageUrl = imageTaskModel.getImageUrl();
                    String imageStr = TextUtils.isEmpty(imageUrl) ? imageTaskModel.getCompressPath() : imageUrl;
                    // The same drawable serves as placeholder while loading and as the error
                    // image, with a rounded transform applied on top.
                    RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.ic_default_loading_img)
                                    .error(R.drawable.ic_default_loading_img)
                                    .transform(new GlideRoundTransform(CommonUtil.getAppContext(),3));//圆角
                    // The request is tied to the application context, not to a screen's lifecycle.
                    Glide.with(CommonUtil.getAppContext())
                            .load(imageStr)
                            .apply(options)
                            .into(imageHolder.iv_image_holder);
                }else if(imageTaskModel.getStatus() == 32){
                    imageHolder.ll_upload_status.setVisibility(View.VISIBLE);
                    imageHolder.iv_image_remove.setVisibility(View.VISIBLE);
                    imageHolder.tv_upload_percent.setText("上传失败");
                    imageHolder.iv_image_holder.setImageResource(R.drawable.shape_user_video_add_bg);
                    imageHolder.iv_upload_status.setAnimation(null);
                    imageHolder.iv_upload_status.setImageResource(R.drawable.user_info_uploading_fail);
                }
            }else{
                // A payload bind handles 30 (progress percentage and spinner), 31 (done) and 32
                // (failed); other statuses are ignored.
                switch (imageTaskModel.getStatus()) {
                    case 30:
                        imageHolder.ll_upload_status.setVisibility(View.VISIBLE);
                        imageHolder.iv_image_remove.setVisibility(View.GONE);
                        imageHolder.tv_upload_percent.setText(String.valueOf(imageTaskModel.getProgress()) + "%");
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
                        // Local sources come first: compressed path, then image path, then image
                        // URL, each used only when the one before is empty.
                        String imageStr = imageTaskModel.getCompressPath();
                        imageStr = TextUtils.isEmpty(imageStr) ? imageTaskModel.getImagePath() : imageStr;
                        imageStr = TextUtils.isEmpty(imageStr) ? imageTaskModel.getImageUrl() : imageStr;
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.ic_default_loading_img)
                                .error(R.drawable.ic_default_loading_img)
                                .transform(new GlideRoundTransform(CommonUtil.getAppContext(),3));//圆角
                        Glide.with(CommonUtil.getAppContext())
                                .load(imageStr)
                                .apply(options)
                                .into(imageHolder.iv_image_holder);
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

            // The listener runs before notifyItemRemoved. The position is read when tapped, so it
            // follows earlier removals. Removing from a full list brings the add tile back, so the
            // count stays and the tile is notified as inserted.
            imageHolder.iv_image_remove.setOnClickListener(v -> {
                int count = getItemCount();
                if (callback != null) {
                    callback.onRemove(holder.getAdapterPosition());
                }
                notifyItemRemoved(holder.getAdapterPosition());
                // Example: 6 images give 6 items; after removal, 5 images give 5 + 1 = 6, so
                // position 5 is notified as the returning add tile. With 3 images, 4 items become
                // 3 and only the removal is sent.
                if (getItemCount() == count) {
                    notifyItemInserted(count - 1);
                }
            });
        } else {
            ViewAddHolder viewHolder = (ViewAddHolder) holder;
            // The add listener is set on every bind and only forwards to onAdd.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onAdd();
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Only a size of exactly MAX_COUNT drops the add tile; any other non-empty size adds one
        // item.
        if (mList.size() == 0) {
            return 1;
        } else if (mList.size() == MAX_COUNT) {
            return mList.size();
        } else {
            return mList.size() + 1;
        }
    }

    public OnImageClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnImageClickListener callback) {
        this.callback = callback;
    }

    class ViewAddHolder extends RecyclerView.ViewHolder {
        public ViewAddHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the tile's views by id once per inflation; the layout is the same one
     * UserFileListAdapter uses.
     */
    class ViewImageHolder extends RecyclerView.ViewHolder {

        ImageView iv_image_holder;
        LinearLayout ll_upload_status;
        ImageView iv_upload_status;
        TextView tv_upload_percent;
        ImageView iv_image_remove;

        public ViewImageHolder(@NonNull View v) {
            super(v);
            iv_image_holder = v.findViewById(R.id.iv_image_holder);
            ll_upload_status = v.findViewById(R.id.ll_upload_status);
            iv_upload_status = v.findViewById(R.id.iv_upload_status);
            tv_upload_percent = v.findViewById(R.id.tv_upload_percent);
            iv_image_remove = v.findViewById(R.id.iv_image_remove);
        }
    }

}
