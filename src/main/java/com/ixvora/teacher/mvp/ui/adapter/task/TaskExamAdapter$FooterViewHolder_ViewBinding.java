/*
 * Binds the two footer LinearLayouts of TaskExamAdapter.FooterViewHolder from the inflated footer
 * view and nulls them again on unbind. The constructor sets target, which unbind reads and clears,
 * so a second unbind throws IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class TaskExamAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private TaskExamAdapter.FooterViewHolder target;

  @UiThread
  public TaskExamAdapter$FooterViewHolder_ViewBinding(TaskExamAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so layout_task_add_exam_file must define both ids as LinearLayouts
    // or holder creation fails.
    target.item_layout_mid = Utils.findRequiredViewAsType(source, R.id.item_layout_mid, "field 'item_layout_mid'", LinearLayout.class);
    target.item_layout_end = Utils.findRequiredViewAsType(source, R.id.item_layout_end, "field 'item_layout_end'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskExamAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    target.item_layout_mid = null;
    target.item_layout_end = null;
  }
}
