/*
 * Binds RenewMyCourseActivity's state panels, title text and course RecyclerView from a root view
 * into the activity's fields. Clicks on the error panel and on the back layout go to onViewClicked
 * through ButterKnife debouncing listeners. unbind clears the fields and listeners and may run
 * only once.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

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

public class RenewMyCourseActivity_ViewBinding implements Unbinder {
  private RenewMyCourseActivity target;

  /**
   * Stored so unbind can detach the error panel's listener. This same view is also assigned to
   * target.ll_error.
   */
  private View view2131296879;

  /**
   * The back layout has no field on the activity, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View view2131296401;

  @UiThread
  public RenewMyCourseActivity_ViewBinding(RenewMyCourseActivity target) {
    // Falls back to the decor view as the search root, which works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewMyCourseActivity_ViewBinding(final RenewMyCourseActivity target, View source) {
    this.target = target;

    View view;
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The View is fetched once and reused for the typed field and the click listener. Its error
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onViewClicked'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_course_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    view2131296401 = view;
    // Debouncing ensures that a fast double tap on the back layout calls finish through
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewMyCourseActivity target = this.target;
    // Because target is set to null just after this check, calling unbind a second time throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_error = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    // Removing the listeners lets the activity be released even if these views are still
    // referenced elsewhere.
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
