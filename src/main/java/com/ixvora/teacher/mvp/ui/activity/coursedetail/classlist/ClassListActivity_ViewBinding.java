/*
 * Connects ClassListActivity's annotated fields and its back-button handler to views found under a
 * root view, and undoes both in unbind. The one-argument constructor uses the window's decor view
 * as the root, so the activity's layout must already be set. Every lookup is required: a missing
 * id or a view of the wrong type fails at once, and the error names the quoted field or method.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.classlist;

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

public class ClassListActivity_ViewBinding implements Unbinder {
  private ClassListActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back layout.
   */
  private View view2131296401;

  @UiThread
  public ClassListActivity_ViewBinding(ClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassListActivity_ViewBinding(final ClassListActivity target, View source) {
    this.target = target;

    View view;
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.course_list = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'course_list'", RecyclerView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'viewClick'");
    view2131296401 = view;
    // A debouncing listener, so a burst of taps on the back layout is not all forwarded to
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.course_list = null;
    target.ll_loading = null;
    target.ll_empty = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
