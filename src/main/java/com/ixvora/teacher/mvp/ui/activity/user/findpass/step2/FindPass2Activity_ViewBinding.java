/*
 * Attaches FindPass2Activity's seven bound fields to views under the source and sends clicks on
 * the send-code button, the reset button and the title-bar back area to the activity's click
 * method. A lookup fails if a required id is missing or the view has the wrong type, so the layout
 * must hold every id listed. The three clickable views are also kept in fields so unbind can
 * remove their listeners. unbind nulls the target and the fields and rejects a second call.
 */
package com.ixvora.teacher.mvp.ui.activity.user.findpass.step2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class FindPass2Activity_ViewBinding implements Unbinder {
  private FindPass2Activity target;

  private View view2131297656;

  private View view2131297641;

  private View view2131296401;

  @UiThread
  public FindPass2Activity_ViewBinding(FindPass2Activity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPass2Activity_ViewBinding(final FindPass2Activity target, View source) {
    this.target = target;

    View view;
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.et_phone_or_email = Utils.findRequiredViewAsType(source, R.id.et_phone_or_email, "field 'et_phone_or_email'", EditText.class);
    target.et_auth_code = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'et_auth_code'", EditText.class);
    // The send-code view is both a field and a click source, so it is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tv_send_verify_code' and method 'click'");
    target.tv_send_verify_code = Utils.castView(view, R.id.tv_send_verify_code, "field 'tv_send_verify_code'", TextView.class);
    view2131297656 = view;
    // All three listeners call the same click method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tv_reset_password' and method 'click'");
    target.tv_reset_password = Utils.castView(view, R.id.tv_reset_password, "field 'tv_reset_password'", TextView.class);
    view2131297641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cb_password_switch = Utils.findRequiredViewAsType(source, R.id.cb_password_switch, "field 'cb_password_switch'", CheckBox.class);
    // The back area has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPass2Activity target = this.target;
    // The target is cleared first, so a repeat call fails here instead of touching fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.et_phone_or_email = null;
    target.et_auth_code = null;
    target.tv_send_verify_code = null;
    target.et_new_password = null;
    target.tv_reset_password = null;
    target.cb_password_switch = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // classes.
    view2131297656.setOnClickListener(null);
    view2131297656 = null;
    view2131297641.setOnClickListener(null);
    view2131297641 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
