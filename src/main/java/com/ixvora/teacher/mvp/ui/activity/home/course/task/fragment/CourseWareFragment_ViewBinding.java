/*
 * ButterKnife binding that fills six view fields of CourseWareFragment from source and wires the
 * error layout's click to onViewClicked. unbind() nulls those fields, detaches the listener and
 * clears target, and it throws IllegalStateException if called twice.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class CourseWareFragment_ViewBinding implements Unbinder {
  private CourseWareFragment target;

  /**
   * Kept apart from target.ll_error so that unbind can still remove the click listener after the
   * fragment's field has been nulled.
   */
  private View viewLlError;

  @UiThread
  public CourseWareFragment_ViewBinding(final CourseWareFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView_ware = Utils.findRequiredViewAsType(source, R.id.recyclerView_ware, "field 'recyclerView_ware'", RecyclerView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // ll_error is found as a plain View first because it serves both a field and a click method;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onViewClicked'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    viewLlError = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layout_bottom_tip = Utils.findRequiredViewAsType(source, R.id.layout_bottom_tip, "field 'layout_bottom_tip'", LinearLayout.class);
    target.tv_upload_tips = Utils.findRequiredViewAsType(source, R.id.tv_upload_tips, "field 'tv_upload_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseWareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_ware = null;
    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_error = null;
    target.layout_bottom_tip = null;
    target.tv_upload_tips = null;

    // Without this, the anonymous listener would keep a reference to the fragment through the
    // error view after unbinding.
    viewLlError.setOnClickListener(null);
    viewLlError = null;
  }
}
