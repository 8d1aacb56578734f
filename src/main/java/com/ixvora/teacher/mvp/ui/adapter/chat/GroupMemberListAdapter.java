/*
 * Lists group members as ContactFriendEntity rows, followed by two fixed rows: an add-member entry
 * and then a remove-member entry as the last row. getItemCount reports the list size plus two.
 * Both onBindViewHolder and the click handler decide a row's role by comparing its position with
 * that count, so one rule maps positions to members and to the two actions. Clicks go to an
 * OnGroupMemberClickListener set through setCallback.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class GroupMemberListAdapter extends RecyclerView.Adapter<GroupMemberListAdapter.ViewHolder> {
    private List<ContactFriendEntity> mList;
    private OnGroupMemberClickListener callback;

    public GroupMemberListAdapter( List<ContactFriendEntity> list){
        this.mList = list;
    }

    @Override
    public GroupMemberListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_group_member, parent));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(final GroupMemberListAdapter.ViewHolder holder, final int position) {
        // A recycled holder may carry the previous row's icon and image, so the type icon is
        // hidden and any pending Glide load is cleared first; only the member branch shows the
        // icon again.
        holder.iv_member_type.setVisibility(View.GONE);
        Glide.with(CommonUtil.getAppContext()).clear(holder.iv_member_photo);
        // With three members, getItemCount is 5: positions 0 to 2 are members, 3 is the add row
        // and 4 the remove row. With an empty list, position 0 is add and 1 is remove.
        if(position == getItemCount()-1){//移除人员
            holder.tv_member_name.setText("移除成员");
            holder.iv_member_photo.setImageResource(R.drawable.group_member_remove_icon);
        }else if(position == getItemCount()-2){//添加人员
            holder.tv_member_name.setText("添加成员");
            holder.iv_member_photo.setImageResource(R.drawable.group_member_add_icon);
        }else {
            final ContactFriendEntity entity = mList.get(position);

            holder.tv_member_name.setText(entity.getName());

            String photo = entity.getPhoto();
            // Glide shows the default head image while loading and when the load fails, and crops
            // the result to a circle.
            Glide.with(CommonUtil.getAppContext()).load(photo).apply(new RequestOptions()
                    .circleCrop().placeholder(R.drawable.ic_default_loading_user_head_img)
                    .error(R.drawable.ic_default_loading_user_head_img)).into(holder.iv_member_photo);

            // "0" teacher, "1" assistant and "2" student each show their own icon; any other
            // value, including null, falls to the last branch and hides the icon.
            String userType = entity.getUserType();
            if("0".equals(userType)){//老师
                holder.iv_member_type.setVisibility(View.VISIBLE);
                holder.iv_member_type.setImageResource(R.drawable.user_type_teacher_icon);
            }else if("1".equals(userType)){//助教
                holder.iv_member_type.setVisibility(View.VISIBLE);
                holder.iv_member_type.setImageResource(R.drawable.user_type_assistant_icon);
            }else if("2".equals(userType)){//学员
                holder.iv_member_type.setVisibility(View.VISIBLE);
                holder.iv_member_type.setImageResource(R.drawable.user_type_student_icon);
            }else {
                holder.iv_member_type.setVisibility(View.GONE);
            }
        }

        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null){
                    if(position == getItemCount()-1){//移除人员
                        callback.onRemoveClick();
                    }else if(position == getItemCount()-2){//添加人员
                        callback.onAddClick();
                    }else {
                        callback.onMemberClick(mList.get(position));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the add and remove entries, and the list must be non-null.
        return mList.size() + 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_member_photo)
        ImageView iv_member_photo;
        @BindView(R.id.iv_member_type)
        ImageView iv_member_type;
        @BindView(R.id.tv_member_name)
        TextView tv_member_name;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnGroupMemberClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnGroupMemberClickListener callback) {
        this.callback = callback;
    }
}
