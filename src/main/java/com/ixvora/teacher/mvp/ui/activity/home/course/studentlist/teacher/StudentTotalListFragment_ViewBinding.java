/*
 * Connects StudentTotalListFragment's @BindView fields and its @OnClick back handler to the
 * inflated layout. The constructor looks up nine views by id in source and assigns them to the
 * fragment. It then attaches a debounced click listener on common_title_bar_back_layout that
 * forwards to target.click. unbind clears those fields and the listener, and it may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.teacher;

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

public class StudentTotalListFragment_ViewBinding implements Unbinder {
  private StudentTotalListFragment target;

  /**
   * Kept only so unbind can remove the click listener from it.
   */
  private View commonTitleBarBackView;

  @UiThread
  public StudentTotalListFragment_ViewBinding(final StudentTotalListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the
    // layout or the view has a different class; binding therefore fails immediately rather than
    // leaving a null field.
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.tv_total_student_count = Utils.findRequiredViewAsType(source, R.id.tv_total_student_count, "field 'tv_total_student_count'", TextView.class);
    target.tv_inclass_student_count = Utils.findRequiredViewAsType(source, R.id.tv_inclass_student_count, "field 'tv_inclass_student_count'", TextView.class);
    target.tv_notinclass_student_count = Utils.findRequiredViewAsType(source, R.id.tv_notinclass_student_count, "field 'tv_notinclass_student_count'", TextView.class);
    target.tv_exit_student_count = Utils.findRequiredViewAsType(source, R.id.tv_exit_student_count, "field 'tv_exit_student_count'", TextView.class);
    target.rv_student_list = Utils.findRequiredViewAsType(source, R.id.rv_student_list, "field 'rv_student_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
    commonTitleBarBackView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a fast double
    // tap calls finish only once.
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
    StudentTotalListFragment target = this.target;
    // The first unbind nulls target, so any later call throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.common_title_bar_title_text = null;
    target.tv_total_student_count = null;
    target.tv_inclass_student_count = null;
    target.tv_notinclass_student_count = null;
    target.tv_exit_student_count = null;
    target.rv_student_list = null;

    // Removing the listener releases its reference to the fragment before the view reference is
    // dropped.
    commonTitleBarBackView.setOnClickListener(null);
    commonTitleBarBackView = null;
  }
}
