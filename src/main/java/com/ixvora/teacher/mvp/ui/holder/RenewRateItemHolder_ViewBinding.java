/*
 * Binds the five views of a RenewRateItemHolder into its fields by resource id and clears them
 * again in unbind, which throws if called twice.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewRateItemHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private RenewRateItemHolder target;

  @UiThread
  public RenewRateItemHolder_ViewBinding(RenewRateItemHolder target, View source) {
    this.target = target;

    target.mRenewName = Utils.findRequiredViewAsType(source, R.id.rv_renew_name, "field 'mRenewName'", TextView.class);
    target.mSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'mSubjectName'", TextView.class);
    target.mRenewRate = Utils.findRequiredViewAsType(source, R.id.tv_renew_rate, "field 'mRenewRate'", TextView.class);
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.item_layout_renew, "field 'mLayoutItem'", FrameLayout.class);
    // The divider field is a plain View, so no typed lookup is needed; a missing id still throws
    // with the field name.
    target.mClassFragmentAdapterItemLine = Utils.findRequiredView(source, R.id.class_fragment_adapter_item_line, "field 'mClassFragmentAdapterItemLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewRateItemHolder target = this.target;
    // Taking and nulling target first makes a repeated unbind fail at once instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRenewName = null;
    target.mSubjectName = null;
    target.mRenewRate = null;
    target.mLayoutItem = null;
    target.mClassFragmentAdapterItemLine = null;
  }
}
