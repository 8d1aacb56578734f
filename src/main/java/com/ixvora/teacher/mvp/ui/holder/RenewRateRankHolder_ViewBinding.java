/*
 * Binds the three views of a RenewRateRankHolder by resource id into its fields and clears them in
 * unbind; unbinding twice throws.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewRateRankHolder_ViewBinding implements Unbinder {
  private RenewRateRankHolder target;

  @UiThread
  public RenewRateRankHolder_ViewBinding(RenewRateRankHolder target, View source) {
    this.target = target;

    target.mRenewRank = Utils.findRequiredViewAsType(source, R.id.tv_renew_rate_rank, "field 'mRenewRank'", TextView.class);
    target.mSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'mSubjectName'", TextView.class);
    // The divider is bound as a plain View, so no type check is needed; a missing id still throws
    // with the field name.
    target.mClassFragmentAdapterItemLine = Utils.findRequiredView(source, R.id.class_fragment_adapter_item_line, "field 'mClassFragmentAdapterItemLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewRateRankHolder target = this.target;
    // Clearing target before the fields is what makes a repeat call hit the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRenewRank = null;
    target.mSubjectName = null;
    target.mClassFragmentAdapterItemLine = null;
  }
}
