/*
 * Shows an array of drawable resource ids as a list of images and reports which one was tapped.
 * onBindViewHolder stores each row's id in its view tag, and the click handler made in
 * onCreateViewHolder reads that tag back. The handler checks for a listener at click time, so
 * setOnItemClickListener may be called before or after the list appears.
 */
package com.drasato.dfub.common.graffiti;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class  PicturePopAdapter extends RecyclerView.Adapter<PicturePopAdapter.ViewHolder> {

    /**
     * Drawable resource ids, one per row. getItemCount reads its length, so it must be set before
     * the list is laid out.
     */
    public int[] datas = null;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int data);
    }

    public PicturePopAdapter(int[] datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_pop_window, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener((v) -> {
            if (mOnItemClickListener != null) {
                //注意这里使用getTag方法获取数据
                mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mImageView.setImageResource(datas[position]);
        holder.itemView.setTag(datas[position]);
    }

    @Override
    public int getItemCount() {
        return datas.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public ViewHolder(View view) {
            super(view);
            // Looks up the image view once per holder so binding does not search the layout again.
            mImageView = (ImageView) view.findViewById(R.id.img_item_picture);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
