/*
 * Binds FailConvertResourseListFragment's views with ButterKnife: the constructor finds the
 * loading, error and empty panels, the empty text and the list under the given root view and
 * writes them into the fragment's fields. Taps on the error panel are routed to the fragment's
 * click method, which reloads the list. unbind nulls every field and removes that listener.
 */
package com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory;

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

public class FailConvertResourseListFragment_ViewBinding implements Unbinder {
  private FailConvertResourseListFragment target;

  private View view2131296879;

  @UiThread
  public FailConvertResourseListFragment_ViewBinding(final FailConvertResourseListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the fragment layout or the view has
    // the wrong type.
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    // ll_error is found once and used both for the field and for the click wiring; castView checks
    // that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'click'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    view2131296879 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on the
    // error panel starts one reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.text_empty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'text_empty'", TextView.class);
    target.rv_function_list = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rv_function_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FailConvertResourseListFragment target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.text_empty = null;
    target.rv_function_list = null;

    // Removing the listener stops the error panel from keeping a reference to the fragment through
    // the anonymous class.
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
  }
}
