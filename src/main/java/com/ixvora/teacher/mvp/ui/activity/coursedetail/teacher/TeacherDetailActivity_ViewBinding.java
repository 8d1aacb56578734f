/*
 * Binds TeacherDetailActivity's annotated fields and click handlers with ButterKnife. The
 * constructor looks up each view by id in the source view, casts it to the field's type and
 * assigns it to the activity. Five views also get debouncing click listeners that forward to
 * viewClick; they are kept in fields of this class so unbind can detach them. unbind then nulls
 * every bound field and is allowed only once.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.teacher;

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

public class TeacherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private TeacherDetailActivity target;

  /**
   * Kept only so unbind can remove the listener; the back layout and progress layout have no field
   * on the activity at all.
   */
  private View rightLayoutView;

  private View errorLayoutView;

  private View tipsView;

  private View backLayoutView;

  private View progressStuLayoutView;

  @UiThread
  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDetailActivity_ViewBinding(final TeacherDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    // The view is fetched once and then cast, so the same instance fills the field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.common_title_bar_right_layout, "field 'common_title_bar_right_layout' and method 'viewClick'");
    target.common_title_bar_right_layout = Utils.castView(view, R.id.common_title_bar_right_layout, "field 'common_title_bar_right_layout'", LinearLayout.class);
    rightLayoutView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap calls viewClick
    // only once.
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
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'viewClick'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    errorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_tips, "field 'img_tips' and method 'viewClick'");
    target.img_tips = Utils.castView(view, R.id.img_tips, "field 'img_tips'", ImageView.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_layout_tips = Utils.findRequiredViewAsType(source, R.id.rl_layout_tips, "field 'rl_layout_tips'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // The back layout and progress layout are bound only for clicks, with no activity field.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'viewClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_progress_stu, "method 'viewClick'");
    progressStuLayoutView = view;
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
    TeacherDetailActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later call hits the check above.
    this.target = null;

    // Nulling the fields stops the activity from keeping views after unbinding.
    target.common_title_bar_title_text = null;
    target.img_right = null;
    target.common_title_bar_right_layout = null;
    target.recyclerView_task = null;
    target.recyclerView_info = null;
    target.progress_stu = null;
    target.tv_progress_stu = null;
    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.img_tips = null;
    target.rl_layout_tips = null;
    target.content = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    progressStuLayoutView.setOnClickListener(null);
    progressStuLayoutView = null;
  }
}
