/*
 * Binds the course fragment's view fields to the views with matching IDs inside the inflated
 * layout, and sends clicks on the play-type row and the error pane to its onViewClicked. unbind
 * reverses all of this once and then refuses a second call.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks bindings already cleared.
   */
  private CourseFragment target;

  /**
   * Click targets are held so unbind can detach their listeners.
   */
  private View playTypeClickView;
  private View errorClickView;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the requested type; the string
    // names the field for that message.
    target.tv_class_tag = Utils.findRequiredViewAsType(source, R.id.tv_class_tag, "field 'tv_class_tag'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.course_list = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'course_list'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.course_type_spinner, "field 'spinner'", Spinner.class);
    target.tv_spinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'tv_spinner'", TextView.class);
    target.text_empty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'text_empty'", TextView.class);
    View view;
    // The two clickable views are found first and then cast, because the same view is both a field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.layout_play_type, "field 'layout_play_type' and method 'onViewClicked'");
    target.layout_play_type = Utils.castView(view, R.id.layout_play_type, "field 'layout_play_type'", LinearLayout.class);
    playTypeClickView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one is handled,
    // so one tap issues one popup or one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onViewClicked'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    errorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, since the fragment only changes its layout height.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // Calling unbind twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class_tag = null;
    target.refreshLayout = null;
    target.course_list = null;
    target.spinner = null;
    target.tv_spinner = null;
    target.text_empty = null;
    target.layout_play_type = null;
    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_error = null;
    target.mFakeStatusBar = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    playTypeClickView.setOnClickListener(null);
    playTypeClickView = null;
    errorClickView.setOnClickListener(null);
    errorClickView = null;
  }
}
