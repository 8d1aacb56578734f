/*
 * Connects AssistantViewStudentFragment to its inflated tab layout. The constructor looks up each
 * required id, stores the view in the matching fragment field and attaches a debouncing click
 * listener to the remind button that forwards to target.click. unbind must run at most once. It
 * nulls the fields and detaches the listener, and a second call throws.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview;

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

public class AssistantViewStudentFragment_ViewBinding implements Unbinder {
  private AssistantViewStudentFragment target;

  /**
   * Kept so unbind can detach the listener from the exact view it was attached to.
   */
  private View remindButtonView;

  @UiThread
  public AssistantViewStudentFragment_ViewBinding(final AssistantViewStudentFragment target,
      View source) {
    this.target = target;

    View view;
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rv_student_learn_result_list = Utils.findRequiredViewAsType(source, R.id.rv_student_learn_result_list, "field 'rv_student_learn_result_list'", RecyclerView.class);
    // The button is looked up once, then cast for the field and given the listener, so both uses
    // share one view object.
    view = Utils.findRequiredView(source, R.id.tv_remind_button, "field 'tv_remind_button' and method 'click'");
    target.tv_remind_button = Utils.castView(view, R.id.tv_remind_button, "field 'tv_remind_button'", TextView.class);
    remindButtonView = view;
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
    AssistantViewStudentFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the null remindButtonView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.rv_student_learn_result_list = null;
    target.tv_remind_button = null;

    // Removing the listener drops the anonymous class that captures the fragment.
    remindButtonView.setOnClickListener(null);
    remindButtonView = null;
  }
}
