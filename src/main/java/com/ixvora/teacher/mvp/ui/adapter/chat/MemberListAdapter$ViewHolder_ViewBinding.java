/*
 * Connects the row views of the member list to a MemberListAdapter.ViewHolder and can later
 * disconnect them. The constructor looks up each of the five child views by id in the row's root
 * view and stores it in the matching holder field. unbind sets those same fields back to null.
 * ButterKnife.bind in the holder's constructor finds this class through the holder's class name,
 * so the two class names must stay in step.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class MemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null to mark that the bindings are gone.
   */
  private MemberListAdapter.ViewHolder target;

  @UiThread
  public MemberListAdapter$ViewHolder_ViewBinding(MemberListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is of another class,
    // and the quoted field name appears in that error.
    target.tv_item_index = Utils.findRequiredViewAsType(source, R.id.tv_item_index, "field 'tv_item_index'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.iv_member_photo = Utils.findRequiredViewAsType(source, R.id.iv_member_photo, "field 'iv_member_photo'", ImageView.class);
    target.ll_item_index = Utils.findRequiredViewAsType(source, R.id.ll_item_index, "field 'll_item_index'", LinearLayout.class);
    target.cb_selected = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cb_selected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListAdapter.ViewHolder target = this.target;
    // Allows only one unbind: the first call clears the target, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_index = null;
    target.tv_member_name = null;
    target.iv_member_photo = null;
    target.ll_item_index = null;
    target.cb_selected = null;
  }
}
