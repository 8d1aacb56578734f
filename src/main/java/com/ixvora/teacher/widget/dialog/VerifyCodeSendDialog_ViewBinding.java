/*
 * Binds the message text and the close icon into the dialog by ID, sends clicks on the close icon
 * to its click method, and removes that listener again in unbind.
 */
package com.ixvora.teacher.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class VerifyCodeSendDialog_ViewBinding implements Unbinder {
  private VerifyCodeSendDialog target;

  private View view2131296756;

  @UiThread
  public VerifyCodeSendDialog_ViewBinding(final VerifyCodeSendDialog target, View source) {
    this.target = target;

    View view;
    target.tv_dialog_content = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tv_dialog_content'", TextView.class);
    // The close icon is both a field and a click target, so it is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close_icon, "field 'iv_close_icon' and method 'click'");
    target.iv_close_icon = Utils.castView(view, R.id.iv_close_icon, "field 'iv_close_icon'", ImageView.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeSendDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws instead of running twice.
    this.target = null;

    target.tv_dialog_content = null;
    target.iv_close_icon = null;

    view2131296756.setOnClickListener(null);
    view2131296756 = null;
  }
}
