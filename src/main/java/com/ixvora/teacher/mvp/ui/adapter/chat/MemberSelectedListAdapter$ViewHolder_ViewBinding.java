/*
 * Connects the photo, type icon and name views of a selected-member row to a
 * MemberSelectedListAdapter.ViewHolder, and unbind sets them back to null. ButterKnife.bind
 * locates this class by the holder's name, and each lookup needs its id in item_member_selected.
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

public class MemberSelectedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberSelectedListAdapter.ViewHolder target;

  @UiThread
  public MemberSelectedListAdapter$ViewHolder_ViewBinding(MemberSelectedListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the inflated row or the view is not an ImageView.
    target.iv_member_photo = Utils.findRequiredViewAsType(source, R.id.iv_member_photo, "field 'iv_member_photo'", ImageView.class);
    target.iv_member_type = Utils.findRequiredViewAsType(source, R.id.iv_member_type, "field 'iv_member_type'", ImageView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSelectedListAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_member_photo = null;
    target.iv_member_type = null;
    target.tv_member_name = null;
  }
}
