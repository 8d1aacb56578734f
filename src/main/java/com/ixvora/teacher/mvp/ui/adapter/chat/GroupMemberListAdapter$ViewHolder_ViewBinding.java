/*
 * Finds the photo, user-type icon and name views of a GroupMemberListAdapter row inside source and
 * writes them into the holder. unbind nulls them and the holder reference, and a second unbind
 * throws IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class GroupMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMemberListAdapter.ViewHolder target;

  @UiThread
  public GroupMemberListAdapter$ViewHolder_ViewBinding(GroupMemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails, naming the quoted field, when its id is missing from source or holds a view
    // of a different type.
    target.iv_member_photo = Utils.findRequiredViewAsType(source, R.id.iv_member_photo, "field 'iv_member_photo'", ImageView.class);
    target.iv_member_type = Utils.findRequiredViewAsType(source, R.id.iv_member_type, "field 'iv_member_type'", ImageView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_member_photo = null;
    target.iv_member_type = null;
    target.tv_member_name = null;
  }
}
