/*
 * Connects a RenewStudentListAdapter.RenewViewHolder to the views of its row. The constructor
 * looks up three views by id in source and stores them in the holder's fields. unbind clears those
 * fields and the stored target, and it works only once for each binding.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewStudentListAdapter$RenewViewHolder_ViewBinding implements Unbinder {
  private RenewStudentListAdapter.RenewViewHolder target;

  @UiThread
  public RenewStudentListAdapter$RenewViewHolder_ViewBinding(RenewStudentListAdapter.RenewViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with that id in source and of the given type. The string names
    // the field in the error raised when the view is missing or of the wrong type.
    target.itemHeaderTitle = Utils.findRequiredViewAsType(source, R.id.item_header_title, "field 'itemHeaderTitle'", TextView.class);
    target.contactItemHeaderLayout = Utils.findRequiredViewAsType(source, R.id.contact_item_header_layout, "field 'contactItemHeaderLayout'", LinearLayout.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewStudentListAdapter.RenewViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeaderTitle = null;
    target.contactItemHeaderLayout = null;
    target.itemView = null;
  }
}
