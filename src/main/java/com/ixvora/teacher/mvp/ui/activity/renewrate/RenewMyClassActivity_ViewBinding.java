/*
 * Looks up RenewMyClassActivity's loading, empty, error, title and list views under one root view
 * and stores them in the activity's fields. Clicks on the error panel and on the title-bar back
 * layout both go to the activity's onViewClicked through ButterKnife debouncing listeners. unbind
 * reverses every field assignment and detaches both listeners, and it works only once per binding.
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

public class RenewMyClassActivity_ViewBinding implements Unbinder {
  private RenewMyClassActivity target;

  /**
   * Holds the error panel so unbind can remove its listener. The same View object is also stored
   * in target.ll_error.
   */
  private View view2131296879;

  /**
   * Holds the back layout, which gets a listener but no field on the target. This reference is the
   * only way unbind can reach it.
   */
  private View view2131296401;

  @UiThread
  public RenewMyClassActivity_ViewBinding(RenewMyClassActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set.
    // If it is not, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewMyClassActivity_ViewBinding(final RenewMyClassActivity target, View source) {
    this.target = target;

    View view;
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Uses findRequiredView and then castView because the same View is needed twice: once for the
    // typed field and once to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onViewClicked'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    view2131296879 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked only once.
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
    RenewMyClassActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws here instead of
    // doing nothing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_error = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    // Setting the listeners to null stops these views from holding the anonymous listeners, which
    // refer back to the activity.
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
