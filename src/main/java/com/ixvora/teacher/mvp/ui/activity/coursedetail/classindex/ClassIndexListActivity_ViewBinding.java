/*
 * Connects the annotated fields of ClassIndexListActivity to views in its layout and sends clicks
 * on the back layout to viewClick. The constructor looks up each required view under the given
 * root and fails if a view is missing or has the wrong type. It also keeps the clicked view so
 * that unbind can detach its listener. unbind clears every bound field and may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.classindex;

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

public class ClassIndexListActivity_ViewBinding implements Unbinder {
  private ClassIndexListActivity target;

  private View view2131296401;

  @UiThread
  public ClassIndexListActivity_ViewBinding(ClassIndexListActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassIndexListActivity_ViewBinding(final ClassIndexListActivity target, View source) {
    this.target = target;

    View view;
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.recyclerView_class_index = Utils.findRequiredViewAsType(source, R.id.recyclerView_class_index, "field 'recyclerView_class_index'", RecyclerView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'viewClick'");
    view2131296401 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // rapid taps do not call viewClick twice.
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
    ClassIndexListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.recyclerView_class_index = null;
    target.ll_loading = null;
    target.ll_empty = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
