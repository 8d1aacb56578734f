/*
 * Connects a MiddleClassListAdapterV2.ViewHolder to its row's views by id, filling all six fields
 * in the constructor and nulling the same six in unbind. Unbind drops the holder reference first,
 * so calling it again throws instead of clearing the fields twice.
 */
package com.ixvora.teacher.mvp.ui.adapter.middleclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class MiddleClassListAdapterV2$ViewHolder_ViewBinding implements Unbinder {
  private MiddleClassListAdapterV2.ViewHolder target;

  @UiThread
  public MiddleClassListAdapterV2$ViewHolder_ViewBinding(MiddleClassListAdapterV2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks that id or holds a view of another type, naming the field
    // in the message, so a layout missing any of them fails when the holder is built.
    target.tv_class_short_name = Utils.findRequiredViewAsType(source, R.id.tv_class_short_name, "field 'tv_class_short_name'", TextView.class);
    target.tv_video_status = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tv_video_status'", TextView.class);
    target.ll_video_create_time = Utils.findRequiredViewAsType(source, R.id.ll_video_create_time, "field 'll_video_create_time'", LinearLayout.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tv_video_count'", TextView.class);
    target.tv_video_duration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_video_duration'", TextView.class);
    target.iv_arrow_icon = Utils.findRequiredViewAsType(source, R.id.iv_arrow_icon, "field 'iv_arrow_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddleClassListAdapterV2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above catches any later unbind.
    this.target = null;

    target.tv_class_short_name = null;
    target.tv_video_status = null;
    target.ll_video_create_time = null;
    target.tv_video_count = null;
    target.tv_video_duration = null;
    target.iv_arrow_icon = null;
  }
}
