/*
 * Shows a note's images in a RecyclerView, with one delete mode shared by all rows through
 * isShowDelete. In edit mode, a long press on a row or its image turns delete mode on and rebinds
 * every row so each shows its delete icon and shadow. Tapping any shadow turns the mode off again.
 * While the mode is on, the delete icon reports the position to imageDelete and removes the item
 * from mimgs. While it is off, tapping an image sends every image as LocalMedia, plus the tapped
 * position, to imageReView.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.TaskResourseModel;
import com.ixvora.teacher.src.widget.glide.transformation.GlideRoundTransform;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 随手记图片Adapter
 * */

class ImageDeleteAdapter extends RecyclerView.Adapter<ImageDeleteAdapter.ViewHolder> {


    OnItemImgageListener onItemImgageListener;
    /**
     * The caller's list, held by reference through the raw List constructor parameter and read as
     * TaskResourseModel, so deletions here also change the caller's list.
     */
    List<TaskResourseModel> mimgs;
    /**
     * Adapter-wide flag, not per row; any change is followed by notifyDataSetChanged so every
     * row's icon and shadow agree.
     */
    private boolean isShowDelete = false;
    /**
     * Long-press listeners that enter delete mode are attached only when this is true.
     */
    boolean isEdit = false;
    private Context mContext;
    private int clickItemIndex = -1;

    /**
     * 构造初始化
     */
    public ImageDeleteAdapter(Context context, List list,boolean isEdit) {
        mContext = context;
        isShowDelete = false;
        this.isEdit = isEdit;
        mimgs = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_note_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The two apply calls combine: the placeholder shows while loading, and
        // GlideRoundTransform is applied to the loaded image.
        Glide.with(CommonUtil.getAppContext()).load(mimgs.get(position).getResourceUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_img))
                .apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtil.getAppContext(),8)))
                .into(holder.imageView);
        holder.icon_delete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        holder.shadow_view.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        // The flag is checked again at click time because it can change after this row was bound.
        holder.icon_delete.setOnClickListener(view -> {
            if (isShowDelete) {
                // imageDelete runs before the removal, so the listener can still read mimgs at
                // that position.
                if (onItemImgageListener != null) {
                    onItemImgageListener.imageDelete(position);
                }
                //删除动画
                notifyItemRemoved(position);
                //这里特别注意，remove后会重新计算没有remove的内容的位置，所以需要更新索引值
                mimgs.remove(position);
                notifyDataSetChanged();
            }
        });

        holder.shadow_view.setOnClickListener(view -> {
            if (isShowDelete) {
                isShowDelete = false;
                notifyDataSetChanged();
            }
        });

        holder.imageView.setOnClickListener(view -> {
            if (!isShowDelete) {
                // Builds a fresh LocalMedia holding only the path for each image, so the preview
                // receives every image and position indexes into that full list.
                ArrayList<LocalMedia> localMedia = new ArrayList<>();
                for (TaskResourseModel item:mimgs){
                    LocalMedia media = new LocalMedia();
                    media.setPath(item.getResourceUrl());
                    localMedia.add(media);
                }
                if (onItemImgageListener!= null){
                    onItemImgageListener.imageReView(localMedia,position);
                }
            }
        });

        // Read-only adapters stop here, so none of their rows ever enter delete mode.
        if (!isEdit) return;
        holder.itemView.setOnLongClickListener(view -> {
            isShowDelete = true;
            notifyDataSetChanged();
            // Returning false marks the long press as not consumed.
            return false;
        });
        holder.imageView.setOnLongClickListener(view -> {
            isShowDelete = true;
            notifyDataSetChanged();
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mimgs.size();
    }


    public void setOnItemImgageListener(OnItemImgageListener onItemImgageListener) {
        this.onItemImgageListener = onItemImgageListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.icon_delete)
        ImageView icon_delete;
        @BindView(R.id.shadow_view)
        View shadow_view;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    interface OnItemImgageListener {
        void imageDelete(int position);
        void imageReView(ArrayList<LocalMedia> localMedia, int position);
    }

}
