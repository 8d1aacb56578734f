/*
 * Connects the eight view fields of FactoryFailAdapter.KuViewHolder to the views of one row view
 * and later disconnects them. The constructor looks up every id inside the given source view and
 * writes the result onto the holder. unbind nulls those same fields and drops its reference to the
 * holder. Construction must come first, and unbind works only once: a second call finds the target
 * already cleared and throws.
 */
package com.ixvora.teacher.mvp.ui.adapter.user;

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

public class FactoryFailAdapter$KuViewHolder_ViewBinding implements Unbinder {
  private FactoryFailAdapter.KuViewHolder target;

  @UiThread
  public FactoryFailAdapter$KuViewHolder_ViewBinding(FactoryFailAdapter.KuViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing from source
    // or the view is not of the given class, so the row layout must contain all eight ids.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.img_file_pic = Utils.findRequiredViewAsType(source, R.id.img_file_pic, "field 'img_file_pic'", ImageView.class);
    target.img_task_video_status = Utils.findRequiredViewAsType(source, R.id.img_task_video_status, "field 'img_task_video_status'", ImageView.class);
    target.tv_ware_title = Utils.findRequiredViewAsType(source, R.id.tv_ware_title, "field 'tv_ware_title'", TextView.class);
    target.tv_tans_state = Utils.findRequiredViewAsType(source, R.id.tv_tans_state, "field 'tv_tans_state'", TextView.class);
    target.tv_task_use_tips = Utils.findRequiredViewAsType(source, R.id.tv_task_use_tips, "field 'tv_task_use_tips'", TextView.class);
    target.layout_video_loading = Utils.findRequiredViewAsType(source, R.id.layout_video_loading, "field 'layout_video_loading'", FrameLayout.class);
    target.progress_video_upload = Utils.findRequiredViewAsType(source, R.id.progress_video_upload, "field 'progress_video_upload'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryFailAdapter.KuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes a repeated unbind throw.
    this.target = null;

    target.item_layout = null;
    target.img_file_pic = null;
    target.img_task_video_status = null;
    target.tv_ware_title = null;
    target.tv_tans_state = null;
    target.tv_task_use_tips = null;
    target.layout_video_loading = null;
    target.progress_video_upload = null;
  }
}
