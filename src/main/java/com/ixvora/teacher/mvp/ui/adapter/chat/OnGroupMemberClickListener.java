/*
 * Callback for a member click and for separate add and remove actions.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import com.ixvora.teacher.data.contact.ContactFriendEntity;

public interface OnGroupMemberClickListener {
    void onMemberClick(ContactFriendEntity model);

    void onAddClick();

    void onRemoveClick();
}
