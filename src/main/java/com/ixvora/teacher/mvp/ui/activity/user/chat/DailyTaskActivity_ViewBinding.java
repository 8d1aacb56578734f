/*
 * Connects DailyTaskActivity's seven view fields to views under a source view, and sends clicks on
 * the back layout to the activity's click method. Lookups fail fast when a view is missing or has
 * the wrong type. unbind nulls the fields, detaches the single listener, and throws if called a
 * second time.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class DailyTaskActivity_ViewBinding implements Unbinder {
  private DailyTaskActivity target;

  /**
   * Back layout view, kept so unbind can remove its click listener.
   */
  private View view2131296401;

  @UiThread
  public DailyTaskActivity_ViewBinding(DailyTaskActivity target) {
    // Looks views up from the decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyTaskActivity_ViewBinding(final DailyTaskActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, for the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "field 'fl_back' and method 'click'");
    target.fl_back = Utils.castView(view, R.id.common_title_bar_back_layout, "field 'fl_back'", FrameLayout.class);
    view2131296401 = view;
    // The debouncing listener ignores rapid repeated taps before it forwards the view to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.rv_daily_list = Utils.findRequiredViewAsType(source, R.id.rv_daily_list, "field 'rv_daily_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeat call fails at the guard above.
    this.target = null;

    target.fl_back = null;
    target.tv_title = null;
    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.ll_content = null;
    target.rv_daily_list = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
