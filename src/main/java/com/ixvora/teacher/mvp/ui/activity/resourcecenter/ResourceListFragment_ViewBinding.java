/*
 * Binds the four views of ResourceListFragment from an inflated layout and clears them again. The
 * constructor looks up each id and writes the view into the fragment's package-visible field, and
 * unbind nulls those fields and drops the target.
 */
package com.ixvora.teacher.mvp.ui.activity.resourcecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ResourceListFragment_ViewBinding implements Unbinder {
  private ResourceListFragment target;

  @UiThread
  public ResourceListFragment_ViewBinding(ResourceListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or holds another view type, so the layout must
    // contain all four.
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rv_file_list = Utils.findRequiredViewAsType(source, R.id.rv_file_list, "field 'rv_file_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.rv_file_list = null;
  }
}
