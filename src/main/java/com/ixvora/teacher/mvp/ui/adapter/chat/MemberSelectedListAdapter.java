/*
 * Shows the chosen contacts in a RecyclerView, each row with a round photo and a name. The adapter
 * binds through the plain two-argument onBindViewHolder, redrawing the whole row every time, and
 * has no headers or checkboxes. A row click passes its holder and current adapter position to the
 * shared OnSelectedMemberClickListener.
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
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.ixvora.teacher.utils.glide.GlideUtils;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class MemberSelectedListAdapter extends RecyclerView.Adapter<MemberSelectedListAdapter.ViewHolder>{

    /**
     * Held by reference, so callers change it and then notify the adapter.
     */
    private List<ContactFriendEntity> mList;
    private OnSelectedMemberClickListener callback;

    public MemberSelectedListAdapter(List<ContactFriendEntity> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtil.inflate(parent.getContext(), R.layout.item_member_selected, parent);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position must be below mList.size(), which getItemCount reports.
        ContactFriendEntity model = mList.get(position);
        holder.tv_member_name.setText(model.getName());
        String photo = model.getPhoto();
        // An empty photo skips the load and clears the image. The placeholder passed here is 0, while the member list
        // passes the default head image.
        if(!TextUtils.isEmpty(photo)) {
            GlideUtils.loadCircleImage(photo,holder.iv_member_photo,0);
        } else {
            // Cancelling the pending request before nulling the drawable keeps a late load from
            // filling this recycled view with another member's photo.
            Glide.with(CommonUtil.getAppContext()).clear(holder.iv_member_photo);
            holder.iv_member_photo.setImageDrawable(null);
        }

        // getAdapterPosition is read at click time, not taken from the bind parameter, so it
        // follows later shifts in the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onMemberClick(holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills the three fields from the inflated row, and the ids must exist in
     * item_member_selected.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_member_type)
        ImageView iv_member_type;
        @BindView(R.id.tv_member_name)
        TextView tv_member_name;
        @BindView(R.id.iv_member_photo)
        ImageView iv_member_photo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnSelectedMemberClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnSelectedMemberClickListener callback) {
        this.callback = callback;
    }
}
