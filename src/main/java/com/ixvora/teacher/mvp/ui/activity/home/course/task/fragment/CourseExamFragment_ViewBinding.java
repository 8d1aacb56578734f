/*
 * Connects a CourseExamFragment to its inflated layout. The constructor looks up six required
 * views from the source view, stores them in the fragment's fields, and puts a debounced click
 * listener on ll_error that calls the fragment's onViewClicked. unbind reverses this by nulling
 * those fields and removing the listener. It may run only once per binding: a second call throws
 * because target is already null.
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

public class CourseExamFragment_ViewBinding implements Unbinder {
  private CourseExamFragment target;

  /**
   * Keeps the ll_error view so unbind can remove the click listener that the constructor put on
   * it.
   */
  private View view2131296879;

  @UiThread
  public CourseExamFragment_ViewBinding(final CourseExamFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView_ware = Utils.findRequiredViewAsType(source, R.id.recyclerView_ware, "field 'recyclerView_ware'", RecyclerView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // ll_error is fetched as a plain View first because the same instance both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onViewClicked'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    view2131296879 = view;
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
    CourseExamFragment target = this.target;
    // target also serves as the bound flag: it is non-null only between construction and the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_ware = null;
    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_error = null;
    target.layout_bottom_tip = null;
    target.tv_upload_tips = null;

    view2131296879.setOnClickListener(null);
    view2131296879 = null;
  }
}
