/*
 * Assigns the four view fields of a RenewQuarterAdapter.QuarterViewHolder from an inflated row by
 * id, and clears them again on unbind. Each lookup throws if its id is missing or its view has the
 * wrong type.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewQuarterAdapter$QuarterViewHolder_ViewBinding implements Unbinder {
  private RenewQuarterAdapter.QuarterViewHolder target;

  @UiThread
  public RenewQuarterAdapter$QuarterViewHolder_ViewBinding(RenewQuarterAdapter.QuarterViewHolder target,
      View source) {
    this.target = target;

    target.cbTop = Utils.findRequiredViewAsType(source, R.id.cb_top, "field 'cbTop'", CheckBox.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.cbBottom = Utils.findRequiredViewAsType(source, R.id.cb_bottom, "field 'cbBottom'", CheckBox.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewQuarterAdapter.QuarterViewHolder target = this.target;
    // unbind works once, and a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's check boxes, divider and container are null, so setData
    // must not run on an unbound holder.
    target.cbTop = null;
    target.viewLine = null;
    target.cbBottom = null;
    target.ll = null;
  }
}
