/*
 * Shows the children of a contact section: a round portrait, a name cut to 18 characters, and a
 * click that routes by the child's type. USER and GROUP children open ContactsFriendsListActivity
 * or ContactGroupListActivity with the child in a Bundle under "childbean". CHAT children open an
 * IM conversation, private when type is "USER" and group otherwise, and ITEM does nothing. Rows
 * come from item_contacts_layout through NBaseAdapter.
 */
package com.ixvora.teacher.mvp.ui.adapter.contact;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactGroupListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactsFriendsListActivity;
import com.ixvora.teacher.mvp.ui.adapter.base.NBaseAdapter;
import com.ixvora.teacher.mvp.ui.adapter.base.NBaseViewHolder;
import com.ixvora.teacher.src.widget.glide.GlideImageView;
import com.ixvora.teacher.utils.IntentUtil;

import io.rong.imkit.IMClientManager;
import io.rong.imlib.model.Conversation;

public class ContactsSubAdapter extends NBaseAdapter<ContactsEntity.ChildsBean> {

    public ContactsSubAdapter(Context context) {
        super(context);
    }

    @Override
    public NBaseViewHolder<ContactsEntity.ChildsBean> getNewHolder(View convertView) {
        return new ContactViewHolder(convertView);
    }

    public class ContactViewHolder extends NBaseViewHolder<ContactsEntity.ChildsBean> {

        @BindView(R.id.item_class_img)
        GlideImageView itemClassImg;
        @BindView(R.id.item_class_name)
        TextView itemClassName;
        @BindView(R.id.item_view)
        RelativeLayout itemLayout;

        public ContactViewHolder(View view) {
            super(view);
        }

        @Override
        public void loadData(ContactsEntity.ChildsBean item, int position) {
            if (item == null) {
                return;
            }

            // Both types are read now and captured by the click listener, so a click uses the
            // values from this bind.
            String childType = item.getChildType();
            String type = item.getType();

            itemClassImg.loadCircleImage(item.getPortrait(), R.drawable.ic_default_loading_img);

            String showName = item.getShowName();
            String name = item.getName();
            // showName is preferred, and name is used only when showName is empty. Either is cut
            // at 18 characters: a 20-character name shows its first 18 plus "..." (21 characters),
            // while an 18-character name is shown whole.
            if (TextUtils.isEmpty(showName)) {
                if (name.length()>18){
                    String s = name.substring(0, 18);
                    itemClassName.setText(s + "...");
                }else {
                    itemClassName.setText(name);
                }
            }else {
                if (showName.length()>18){
                    String s = showName.substring(0, 18);
                    itemClassName.setText(s + "...");
                }else {
                    itemClassName.setText(showName);
                }
            }

            // The listener is replaced on each bind, so a recycled row acts on its current item.
            itemLayout.setOnClickListener((v) -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("childbean", item);
                // Values other than the four cases fall through and do nothing.
                switch (childType) {
                    case "USER":
                        IntentUtil.start(bundle, ContactsSubAdapter.this.context, ContactsFriendsListActivity.class);
                        break;
                    case "ITEM":
                        break;
                    case "GROUP":
                        IntentUtil.start(bundle, ContactsSubAdapter.this.context, ContactGroupListActivity.class);
                        break;
                    case "CHAT":
                        // a chat child opens a private conversation for users, a group conversation otherwise
                        if ("USER".equals(type)) {
                            ContactsSubAdapter.this.startConversation(item, true);
                        } else {
                            ContactsSubAdapter.this.startConversation(item, false);
                        }
                        break;
                }
            });
        }
    }

    /**
     * Opens the conversation with the child's id as its target and its showName as the title.
     */
    private void startConversation(ContactsEntity.ChildsBean item, boolean isPrivate) {
        IMClientManager.getInstance().startConversation(context, isPrivate ? Conversation.ConversationType.PRIVATE : Conversation.ConversationType.GROUP, item.getId(), item.getShowName());
    }

    @Override
    public int getConvertViewId(int viewType) {
        return R.layout.item_contacts_layout;
    }
}
