/*
 * Connects PhoneValidatedActivity's five fields, including layout_tips, to the shared success
 * layout and routes the next button and back layout to viewClick. Views are looked up under a
 * source view that defaults to the decor view, so binding must follow setting the content view. A
 * missing or mistyped view makes the constructor throw an IllegalStateException. unbind detaches
 * listeners and clears fields, and may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.user.phonevalidate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class PhoneValidatedActivity_ViewBinding implements Unbinder {
  private PhoneValidatedActivity target;

  /**
   * Held only so unbind can detach the back layout's listener; no activity field refers to this
   * view.
   */
  private View view2131296401;

  private View view2131296349;

  @UiThread
  public PhoneValidatedActivity_ViewBinding(PhoneValidatedActivity target) {
    // Starts from the window's decor view, so it finds views of the layout returned by initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneValidatedActivity_ViewBinding(final PhoneValidatedActivity target, View source) {
    this.target = target;

    View view;
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.txt_bind_phone = Utils.findRequiredViewAsType(source, R.id.txt_bind_phone, "field 'txt_bind_phone'", TextView.class);
    target.txt_init_password = Utils.findRequiredViewAsType(source, R.id.txt_init_password, "field 'txt_init_password'", TextView.class);
    // Binding layout_tips makes it required, so the shared layout must keep a LinearLayout with
    // this id for this screen to open.
    target.layout_tips = Utils.findRequiredViewAsType(source, R.id.layout_tips, "field 'layout_tips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_validate_next, "field 'btn_phone_validate_next' and method 'viewClick'");
    target.btn_phone_validate_next = Utils.castView(view, R.id.btn_phone_validate_next, "field 'btn_phone_validate_next'", Button.class);
    view2131296349 = view;
    // The debouncing listener merges rapid repeated taps, so a double tap opens
    // NewUserInfoActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The back layout gets a listener only, since the activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'viewClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneValidatedActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing freed views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.txt_bind_phone = null;
    target.txt_init_password = null;
    target.layout_tips = null;
    target.btn_phone_validate_next = null;

    // Removing the listeners ends the views' references to the activity through the anonymous
    // click classes.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
