/*
 * Binds GroupSearchHistoryActivity's views. The constructor finds the search field, the result
 * list and the empty placeholder in the given root and wires both the back layout and the daily
 * task button to the activity's single click method, which tells them apart by view id. unbind
 * releases all of this once; a second call throws IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class GroupSearchHistoryActivity_ViewBinding implements Unbinder {
  private GroupSearchHistoryActivity target;

  private View commonTitleBarBackLayout;

  private View tvDailyTask;

  @UiThread
  public GroupSearchHistoryActivity_ViewBinding(GroupSearchHistoryActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSearchHistoryActivity_ViewBinding(final GroupSearchHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if its id is missing from the layout or has another view
    // type, naming the field in the error.
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", RecyclerView.class);
    target.fl_empty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'fl_empty'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
    commonTitleBarBackLayout = view;
    // The debouncing listener collapses rapid repeated taps into a single click call, so the back
    // action is not run twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The same local variable is reused; the tvDailyTask field keeps this view so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_daily_task, "method 'click'");
    tvDailyTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSearchHistoryActivity target = this.target;
    // target doubles as the bound flag: nulling it before clearing makes a repeated unbind fail
    // rather than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search_content = null;
    target.rv_search_result = null;
    target.fl_empty = null;

    // Both listeners are removed so the views no longer hold references back to the activity.
    commonTitleBarBackLayout.setOnClickListener(null);
    commonTitleBarBackLayout = null;
    tvDailyTask.setOnClickListener(null);
    tvDailyTask = null;
  }
}
