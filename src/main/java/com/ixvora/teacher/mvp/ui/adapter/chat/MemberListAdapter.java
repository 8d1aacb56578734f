/*
 * Shows contacts in a RecyclerView with a letter header, a round photo, a name and a selection
 * checkbox on each row. All drawing happens in the payload overload of onBindViewHolder. A full
 * bind draws the header, name and photo, while a bind with payloads only refreshes the checkbox. A
 * header appears only on the first row whose pinyin starts with that letter, found by comparing
 * character codes. setOldMemberList must run before any row is bound, and clicks go to the
 * callback along with the holder.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.ixvora.teacher.utils.glide.GlideUtils;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ViewHolder> implements SectionIndexer {

    /**
     * Held by reference, and positions index it directly, so callers that change it must send the
     * matching notify call.
     */
    private List<ContactFriendEntity> mList;
    private OnSelectedMemberClickListener callback;
    /**
     * User ids whose rows get a disabled checkbox; read on every bind, so it cannot be null by
     * then.
     */
    private List<String> oldMemberList;

    public MemberListAdapter(List<ContactFriendEntity> mList) {
        this.mList = mList;
    }

    /**
     * Returns no section objects; the two methods below treat sections only as character codes.
     */
    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * Scans from the top for the first row whose pinyin starts with the char code sectionIndex,
     * e.g. 98 matches the first "b…" row. Returns -1 when none does. Every pinyin must be
     * non-empty.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mList.get(i).getPinyin().substring(0, 1);
            char firstChar = sortStr.subSequence(0, 1).charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The section is the first pinyin char as an int, e.g. "zhang" gives 122, not an index into
     * getSections.
     */
    @Override
    public int getSectionForPosition(int position) {
        return mList.get(position).getPinyin().subSequence(0, 1).charAt(0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtil.inflate(parent.getContext(), R.layout.item_member_list, parent);
        return new ViewHolder(view);
    }

    /**
     * RecyclerView calls the payload overload below, which replaces this one.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, List<Object> payloads) {
        // The base call only reaches the empty overload above, so it draws nothing.
        super.onBindViewHolder(holder, position, payloads);
        ContactFriendEntity model = mList.get(position);
        // Set on every bind, full or partial, so a recycled holder never keeps the previous row's
        // enabled state.
        holder.cb_selected.setEnabled(!oldMemberList.contains(model.getUserId()));
        // Empty payloads mean a full bind. A payload, as from notifyItemChanged(pos, payload),
        // skips the header and photo work.
        if (payloads.isEmpty()) {
            final int section = getSectionForPosition(position);
            // Example with pinyins "an", "ai", "bo": row 1 has section 97, whose first row is 0,
            // so its header is hidden. Row 2 is the first 98 and shows "B".
            if (position == getPositionForSection(section)) {
                holder.ll_item_index.setVisibility(View.VISIBLE);
                holder.tv_item_index.setText(model.getPinyin().substring(0, 1).toUpperCase());
            } else {
                holder.ll_item_index.setVisibility(View.GONE);
            }

            holder.tv_member_name.setText(model.getName());
            String photo = model.getPhoto();
            if (!TextUtils.isEmpty(photo)) {
                GlideUtils.loadCircleImage(photo, holder.iv_member_photo, R.drawable.ic_default_loading_user_head_img);
            } else {
                // Clearing cancels a load started for an earlier row in this recycled view, so it
                // cannot overwrite the default image set next.
                Glide.with(CommonUtil.getAppContext()).clear(holder.iv_member_photo);
                holder.iv_member_photo.setImageResource(R.drawable.ic_default_loading_user_head_img);
            }
            // Disabled rows keep whatever checked state they already had; only enabled ones follow
            // model.isSelected().
            if (holder.cb_selected.isEnabled()) {
                holder.cb_selected.setChecked(model.isSelected());
            }
        } else {
            if (holder.cb_selected.isEnabled()) {
                holder.cb_selected.setChecked(model.isSelected());
            }
        }
        // The position is read at click time, so it stays right after rows are inserted or removed
        // without a rebind.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_index)
        TextView tv_item_index;
        @BindView(R.id.tv_member_name)
        TextView tv_member_name;
        @BindView(R.id.iv_member_photo)
        ImageView iv_member_photo;
        @BindView(R.id.ll_item_index)
        LinearLayout ll_item_index;
        /**
         * Public, so a callback that gets the holder can toggle the checkbox directly.
         */
        @BindView(R.id.cb_selected)
        public CheckBox cb_selected;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOldMemberList(List<String> oldMemberList) {
        this.oldMemberList = oldMemberList;
    }

    public OnSelectedMemberClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnSelectedMemberClickListener callback) {
        this.callback = callback;
    }
}
