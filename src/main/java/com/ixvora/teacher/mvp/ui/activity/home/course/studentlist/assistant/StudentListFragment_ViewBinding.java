/*
 * Butter Knife binding for StudentListFragment. The constructor looks up each annotated view in
 * the inflated layout and assigns it to the fragment's fields. It also attaches debounced click
 * listeners to the back, search and filter views, and all three call the fragment's click method.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may run only once
 * per binding.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.assistant;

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

@UiThread
public class StudentListFragment_ViewBinding implements Unbinder {
  private StudentListFragment target;

  private View flCommonBackView;
  private View ivSearchStudentView;
  private View ivFilterStudentView;

  @UiThread
  public StudentListFragment_ViewBinding(final StudentListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from the layout or has
    // another type, so layout edits must keep these ids and types.
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_filter_layout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'll_filter_layout'", LinearLayout.class);
    target.tv_student_count = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tv_student_count'", TextView.class);
    target.rv_student_list = Utils.findRequiredViewAsType(source, R.id.rv_student_list, "field 'rv_student_list'", RecyclerView.class);
    target.rv_filter_list = Utils.findRequiredViewAsType(source, R.id.rv_filter_list, "field 'rv_filter_list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_common_back, "method 'click'");
    // The clickable views are kept so unbind can remove their listeners later.
    flCommonBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap reaches
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_student, "method 'click'");
    ivSearchStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_student, "method 'click'");
    ivFilterStudentView = view;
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
    StudentListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to the old view tree.
    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.ll_content = null;
    target.ll_filter_layout = null;
    target.tv_student_count = null;
    target.rv_student_list = null;
    target.rv_filter_list = null;

    // The listeners are removed too, because each one refers to the fragment through target.
    flCommonBackView.setOnClickListener(null);
    flCommonBackView = null;
    ivSearchStudentView.setOnClickListener(null);
    ivSearchStudentView = null;
    ivFilterStudentView.setOnClickListener(null);
    ivFilterStudentView = null;
  }
}
