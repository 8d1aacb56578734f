package com.ixvora.teacher.mvp.ui.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

/**
 * Fills the eight KuViewHolder views from the row's root view, and clears them on unbind.
 */
public class TaskPaperSelectAdapter$KuViewHolder_ViewBinding implements Unbinder {
  private TaskPaperSelectAdapter.KuViewHolder target;

  @UiThread
  public TaskPaperSelectAdapter$KuViewHolder_ViewBinding(TaskPaperSelectAdapter.KuViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.layout_check = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layout_check'", FrameLayout.class);
    // Must be a CheckBox, since the adapter calls setChecked on it and listens for its clicks.
    target.img_paper_check = Utils.findRequiredViewAsType(source, R.id.img_paper_check, "field 'img_paper_check'", CheckBox.class);
    target.tv_ware_title = Utils.findRequiredViewAsType(source, R.id.tv_ware_title, "field 'tv_ware_title'", TextView.class);
    target.tv_task_use_tips = Utils.findRequiredViewAsType(source, R.id.tv_task_use_tips, "field 'tv_task_use_tips'", TextView.class);
    target.tv_task_use_count = Utils.findRequiredViewAsType(source, R.id.tv_task_use_count, "field 'tv_task_use_count'", TextView.class);
    target.tv_topic_tips = Utils.findRequiredViewAsType(source, R.id.tv_topic_tips, "field 'tv_topic_tips'", TextView.class);
    target.tv_task_topic_count = Utils.findRequiredViewAsType(source, R.id.tv_task_topic_count, "field 'tv_task_topic_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPaperSelectAdapter.KuViewHolder target = this.target;
    // unbind works once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.layout_check = null;
    target.img_paper_check = null;
    target.tv_ware_title = null;
    target.tv_task_use_tips = null;
    target.tv_task_use_count = null;
    target.tv_topic_tips = null;
    target.tv_task_topic_count = null;
  }
}
