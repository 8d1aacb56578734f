/*
 * Binds CourseResoursesFactoryActivity's views with ButterKnife: the constructor finds the title
 * text, indicator and pager by id and writes them into the activity's fields, then routes taps on
 * the back layout to the activity's click method. unbind clears those fields and the listener. The
 * one-argument constructor uses the window's decor view as the root for every lookup.
 */
package com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;

public class CourseResoursesFactoryActivity_ViewBinding implements Unbinder {
  private CourseResoursesFactoryActivity target;

  private View view2131296401;

  @UiThread
  public CourseResoursesFactoryActivity_ViewBinding(CourseResoursesFactoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseResoursesFactoryActivity_ViewBinding(final CourseResoursesFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    target.mi_indicator = Utils.findRequiredViewAsType(source, R.id.mi_indicator, "field 'mi_indicator'", MagicIndicator.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
    view2131296401 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double tap
    // on back calls click only once.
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
    CourseResoursesFactoryActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mi_indicator = null;
    target.vp_pager = null;

    // Removing the listener stops the back view from keeping a reference to the activity through
    // the anonymous class.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
