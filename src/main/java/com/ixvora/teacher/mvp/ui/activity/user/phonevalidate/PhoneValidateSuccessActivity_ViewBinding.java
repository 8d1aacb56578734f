/*
 * Connects PhoneValidateSuccessActivity's four fields to its layout and routes the next button and
 * the back layout to viewClick. The constructor looks views up under a source view (the decor view
 * by default), so the content view must already be set. Each lookup fails at once with an
 * IllegalStateException if the view is missing or of the wrong type. unbind clears the fields and
 * listeners exactly once.
 */
package com.ixvora.teacher.mvp.ui.activity.user.phonevalidate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class PhoneValidateSuccessActivity_ViewBinding implements Unbinder {
  private PhoneValidateSuccessActivity target;

  /**
   * Kept only so unbind can detach the back layout's listener; the activity has no field for it.
   */
  private View view2131296401;

  private View view2131296349;

  @UiThread
  public PhoneValidateSuccessActivity_ViewBinding(PhoneValidateSuccessActivity target) {
    // Binds against the window's decor view, which holds the layout set through initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneValidateSuccessActivity_ViewBinding(final PhoneValidateSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // txt_init_password is bound even though initData does not use it; it is still required in the
    // layout.
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.txt_bind_phone = Utils.findRequiredViewAsType(source, R.id.txt_bind_phone, "field 'txt_bind_phone'", TextView.class);
    target.txt_init_password = Utils.findRequiredViewAsType(source, R.id.txt_init_password, "field 'txt_init_password'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_validate_next, "field 'btn_phone_validate_next' and method 'viewClick'");
    target.btn_phone_validate_next = Utils.castView(view, R.id.btn_phone_validate_next, "field 'btn_phone_validate_next'", Button.class);
    view2131296349 = view;
    // The debouncing listener lets only one of several quick taps through, so a double tap opens
    // NewUserInfoActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The back layout gets a listener but no field assignment.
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
    PhoneValidateSuccessActivity target = this.target;
    // target is cleared before the fields, so any second call throws instead of dereferencing
    // freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.txt_bind_phone = null;
    target.txt_init_password = null;
    target.btn_phone_validate_next = null;

    // Removing the listeners releases the anonymous classes that reference the activity.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
