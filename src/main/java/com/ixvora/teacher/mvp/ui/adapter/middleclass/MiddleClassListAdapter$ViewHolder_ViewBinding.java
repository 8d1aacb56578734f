/*
 * Connects a MiddleClassListAdapter.ViewHolder to the views of one row by looking each one up by
 * resource id in the row's root view and storing it in the matching holder field. The constructor
 * fills all seven fields at once. Unbind later sets the same seven fields back to null and forgets
 * the holder, so the two must run in that order and unbind can succeed only once.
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

public class MiddleClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MiddleClassListAdapter.ViewHolder target;

  @UiThread
  public MiddleClassListAdapter$ViewHolder_ViewBinding(MiddleClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks the id or the view has another type, and the
    // quoted field name goes into that error message, so a layout missing any of these ids fails
    // when the holder is built rather than on first bind.
    target.tv_class_short_name = Utils.findRequiredViewAsType(source, R.id.tv_class_short_name, "field 'tv_class_short_name'", TextView.class);
    target.tv_class_status = Utils.findRequiredViewAsType(source, R.id.tv_class_status, "field 'tv_class_status'", TextView.class);
    target.ll_upload_status = Utils.findRequiredViewAsType(source, R.id.ll_upload_status, "field 'll_upload_status'", LinearLayout.class);
    target.iv_class_assistant_photo = Utils.findRequiredViewAsType(source, R.id.iv_class_assistant_photo, "field 'iv_class_assistant_photo'", ImageView.class);
    target.tv_class_assistant_name = Utils.findRequiredViewAsType(source, R.id.tv_class_assistant_name, "field 'tv_class_assistant_name'", TextView.class);
    target.tv_class_assistant_upload_time = Utils.findRequiredViewAsType(source, R.id.tv_class_assistant_upload_time, "field 'tv_class_assistant_upload_time'", TextView.class);
    target.iv_arrow_icon = Utils.findRequiredViewAsType(source, R.id.iv_arrow_icon, "field 'iv_arrow_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddleClassListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class_short_name = null;
    target.tv_class_status = null;
    target.ll_upload_status = null;
    target.iv_class_assistant_photo = null;
    target.tv_class_assistant_name = null;
    target.tv_class_assistant_upload_time = null;
    target.iv_arrow_icon = null;
  }
}
