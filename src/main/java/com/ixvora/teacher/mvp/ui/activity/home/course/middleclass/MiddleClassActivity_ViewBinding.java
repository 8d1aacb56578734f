/*
 * Binds MiddleClassActivity's five view fields and routes taps on the title bar's back layout to
 * its click method, then reverses both in unbind.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.middleclass;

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

public class MiddleClassActivity_ViewBinding implements Unbinder {
  private MiddleClassActivity target;

  private View view2131296401;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public MiddleClassActivity_ViewBinding(MiddleClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiddleClassActivity_ViewBinding(final MiddleClassActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has another type; the
    // quoted string only names the field in that message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rv_class_middle_list = Utils.findRequiredViewAsType(source, R.id.rv_class_middle_list, "field 'rv_class_middle_list'", RecyclerView.class);
    // The back layout is kept in view2131296401 only so unbind can remove its listener, which
    // holds a reference to target.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
    view2131296401 = view;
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
    MiddleClassActivity target = this.target;
    // A second unbind throws, because the first sets target to null before clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.rv_class_middle_list = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
