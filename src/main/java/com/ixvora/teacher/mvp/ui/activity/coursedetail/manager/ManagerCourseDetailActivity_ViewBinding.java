/*
 * Connects ManagerCourseDetailActivity's annotated fields to views under a root view, routes four
 * clickable views to viewClick, and reverses both in unbind. ll_error and the right title-bar
 * layout are both fields and click targets, so each is looked up once and cast, and the field and
 * the listener refer to the same view. The back layout and the progress block are click targets
 * only and are held just for unbinding. Every lookup is required and fails at once on a missing id
 * or a wrong type.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.progress.CircleProgressView;

public class ManagerCourseDetailActivity_ViewBinding implements Unbinder {
  private ManagerCourseDetailActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners; each is
   * non-null from construction until unbind.
   */
  private View view2131296879;

  private View view2131296403;

  private View view2131296401;

  private View view2131296840;

  @UiThread
  public ManagerCourseDetailActivity_ViewBinding(ManagerCourseDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerCourseDetailActivity_ViewBinding(final ManagerCourseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Calling findRequiredView and then castView, rather than findRequiredViewAsType, yields one
    // View reference that serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'viewClick'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    view2131296879 = view;
    // Each click target gets a debouncing listener, so a burst of taps is not all forwarded. Every
    // listener calls the same viewClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_right_layout, "field 'common_title_bar_right_layout' and method 'viewClick'");
    target.common_title_bar_right_layout = Utils.castView(view, R.id.common_title_bar_right_layout, "field 'common_title_bar_right_layout'", LinearLayout.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.recyclerView_task = Utils.findRequiredViewAsType(source, R.id.recyclerView_task, "field 'recyclerView_task'", RecyclerView.class);
    target.recyclerView_info = Utils.findRequiredViewAsType(source, R.id.recyclerView_info, "field 'recyclerView_info'", RecyclerView.class);
    target.progress_stu = Utils.findRequiredViewAsType(source, R.id.progress_stu, "field 'progress_stu'", CircleProgressView.class);
    target.tv_progress_stu = Utils.findRequiredViewAsType(source, R.id.tv_progress_stu, "field 'tv_progress_stu'", TextView.class);
    target.img_tips = Utils.findRequiredViewAsType(source, R.id.img_tips, "field 'img_tips'", ImageView.class);
    target.rl_layout_tips = Utils.findRequiredViewAsType(source, R.id.rl_layout_tips, "field 'rl_layout_tips'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'viewClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_progress_stu, "method 'viewClick'");
    view2131296840 = view;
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
    ManagerCourseDetailActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity
    // after unbind; any later use of these fields in the activity finds null.
    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_error = null;
    target.content = null;
    target.common_title_bar_title_text = null;
    target.img_right = null;
    target.common_title_bar_right_layout = null;
    target.recyclerView_task = null;
    target.recyclerView_info = null;
    target.progress_stu = null;
    target.tv_progress_stu = null;
    target.img_tips = null;
    target.rl_layout_tips = null;

    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
  }
}
