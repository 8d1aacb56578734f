/*
 * Binds the title view and the nested RecyclerView of a RenewRateListHolder by resource id,
 * failing with the field's name if either is missing or of another type, and clears both in
 * unbind.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewRateListHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private RenewRateListHolder target;

  @UiThread
  public RenewRateListHolder_ViewBinding(RenewRateListHolder target, View source) {
    this.target = target;

    target.mRenewTitle = Utils.findRequiredViewAsType(source, R.id.tv_renew_title, "field 'mRenewTitle'", TextView.class);
    target.mRcRenewList = Utils.findRequiredViewAsType(source, R.id.rc_renew_list, "field 'mRcRenewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewRateListHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRenewTitle = null;
    target.mRcRenewList = null;
  }
}
