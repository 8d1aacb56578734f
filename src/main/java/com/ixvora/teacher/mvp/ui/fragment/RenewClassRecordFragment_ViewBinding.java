/*
 * ButterKnife binding for RenewClassRecordFragment: the constructor looks up both RecyclerViews in
 * the inflated view and assigns them to the fragment, and unbind clears them again. The binder
 * holds the fragment only until unbind.
 */
package com.ixvora.teacher.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewClassRecordFragment_ViewBinding implements Unbinder {
  private RenewClassRecordFragment target;

  @UiThread
  public RenewClassRecordFragment_ViewBinding(RenewClassRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, and
    // names the field in its message.
    target.recyclerViewH = Utils.findRequiredViewAsType(source, R.id.recyclerView_h, "field 'recyclerViewH'", RecyclerView.class);
    target.recyclerViewV = Utils.findRequiredViewAsType(source, R.id.recyclerView_v, "field 'recyclerViewV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewClassRecordFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewH = null;
    target.recyclerViewV = null;
  }
}
