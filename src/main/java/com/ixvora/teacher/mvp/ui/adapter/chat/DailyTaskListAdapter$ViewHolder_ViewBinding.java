/*
 * Finds the photo, user-type icon, name and publish-time views of a DailyTaskListAdapter row
 * inside source and stores them in the holder's fields. unbind nulls those four fields and the
 * holder reference, and throws IllegalStateException if called a second time.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class DailyTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private DailyTaskListAdapter.ViewHolder target;

  @UiThread
  public DailyTaskListAdapter$ViewHolder_ViewBinding(DailyTaskListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the failure
    // message names the field.
    target.iv_teacher_photo = Utils.findRequiredViewAsType(source, R.id.iv_teacher_photo, "field 'iv_teacher_photo'", ImageView.class);
    target.iv_teacher_type = Utils.findRequiredViewAsType(source, R.id.iv_teacher_type, "field 'iv_teacher_type'", ImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_publish_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tv_publish_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTaskListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_teacher_photo = null;
    target.iv_teacher_type = null;
    target.tv_teacher_name = null;
    target.tv_publish_time = null;
  }
}
