/*
 * Finds RenewRateListActivity's title text and RecyclerView under a root view and stores them in
 * the activity's fields. It binds no listeners. unbind nulls both fields and can run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewRateListActivity_ViewBinding implements Unbinder {
  private RenewRateListActivity target;

  @UiThread
  public RenewRateListActivity_ViewBinding(RenewRateListActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewRateListActivity_ViewBinding(RenewRateListActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewRateListActivity target = this.target;
    // target is nulled next, so a repeated unbind call fails here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
  }
}
