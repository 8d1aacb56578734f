/*
 * Fills the twelve view fields of TaskExamAdapter.KuViewHolder by looking up each id in the
 * holder's inflated row, and nulls the same twelve fields on unbind. The constructor stores target
 * and unbind reads and clears it, so each binding pairs with one unbind, and a second unbind
 * throws IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class TaskExamAdapter$KuViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null means the bindings were already cleared.
   */
  private TaskExamAdapter.KuViewHolder target;

  @UiThread
  public TaskExamAdapter$KuViewHolder_ViewBinding(TaskExamAdapter.KuViewHolder target, View source
      ) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class raises an exception that
    // names the field from the quoted description, so item_task_exam must contain all twelve ids
    // with these view types.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.img_file_pic = Utils.findRequiredViewAsType(source, R.id.img_file_pic, "field 'img_file_pic'", ImageView.class);
    target.img_task_video_status = Utils.findRequiredViewAsType(source, R.id.img_task_video_status, "field 'img_task_video_status'", ImageView.class);
    target.img_task_video_play = Utils.findRequiredViewAsType(source, R.id.img_task_video_play, "field 'img_task_video_play'", ImageView.class);
    target.tv_ware_title = Utils.findRequiredViewAsType(source, R.id.tv_ware_title, "field 'tv_ware_title'", TextView.class);
    target.tv_task_use_tips = Utils.findRequiredViewAsType(source, R.id.tv_task_use_tips, "field 'tv_task_use_tips'", TextView.class);
    target.layout_video_loading = Utils.findRequiredViewAsType(source, R.id.layout_video_loading, "field 'layout_video_loading'", FrameLayout.class);
    target.progress_video_upload = Utils.findRequiredViewAsType(source, R.id.progress_video_upload, "field 'progress_video_upload'", ProgressBar.class);
    target.tv_task_use_count = Utils.findRequiredViewAsType(source, R.id.tv_task_use_count, "field 'tv_task_use_count'", TextView.class);
    target.tv_topic_tips = Utils.findRequiredViewAsType(source, R.id.tv_topic_tips, "field 'tv_topic_tips'", TextView.class);
    target.tv_task_topic_count = Utils.findRequiredViewAsType(source, R.id.tv_task_topic_count, "field 'tv_task_topic_count'", TextView.class);
    target.tv_exam_type = Utils.findRequiredViewAsType(source, R.id.tv_exam_type, "field 'tv_exam_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskExamAdapter.KuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any repeated call fails at the null check instead of
    // touching the holder again.
    this.target = null;

    // Dropping these references means the holder no longer points at the inflated views after
    // unbinding.
    target.item_layout = null;
    target.img_file_pic = null;
    target.img_task_video_status = null;
    target.img_task_video_play = null;
    target.tv_ware_title = null;
    target.tv_task_use_tips = null;
    target.layout_video_loading = null;
    target.progress_video_upload = null;
    target.tv_task_use_count = null;
    target.tv_topic_tips = null;
    target.tv_task_topic_count = null;
    target.tv_exam_type = null;
  }
}
