/*
 * Binds the read-only activity's title text view and wires its back layout to viewClick through a
 * debouncing click listener. unbind nulls the title field, removes the listener and clears the
 * stored references. A second call fails, because the target is already cleared.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class CourseTaskReadOnlyActivity_ViewBinding implements Unbinder {
  private CourseTaskReadOnlyActivity target;

  private View view2131296401;

  @UiThread
  public CourseTaskReadOnlyActivity_ViewBinding(CourseTaskReadOnlyActivity target) {
    // Without an explicit root, the views are looked up in the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTaskReadOnlyActivity_ViewBinding(final CourseTaskReadOnlyActivity target,
      View source) {
    this.target = target;

    View view;
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'viewClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTaskReadOnlyActivity target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
