/*
 * Binds LoginActivity's annotated fields and its onViewClicked handler to views in the inflated
 * layout, as the ButterKnife binding for that class. The constructors look up each id under the
 * source view, which is the decor view by default, and assign it to the activity's field.
 * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong type,
 * so binding must come after the layout is set. The two clickable views are kept so that unbind
 * can detach their listeners after clearing every bound field.
 */
package com.ixvora.teacher.mvp.ui.activity.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.CheckEditTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener from the find-password view.
   */
  private View view2131296915;

  /**
   * Kept only so unbind can remove the click listener from the login button.
   */
  private View view2131296918;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, starting from the decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_find_pass_text, "field 'mLoginFindPassText' and method 'onViewClicked'");
    target.mLoginFindPassText = Utils.castView(view, R.id.login_find_pass_text, "field 'mLoginFindPassText'", TextView.class);
    view2131296915 = view;
    // DebouncingOnClickListener drops rapid repeated taps before forwarding to onViewClicked,
    // which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_user_login_btn, "field 'mLoginUserLoginBtn' and method 'onViewClicked'");
    target.mLoginUserLoginBtn = Utils.castView(view, R.id.login_user_login_btn, "field 'mLoginUserLoginBtn'", TextView.class);
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLoginUserNameEditText = Utils.findRequiredViewAsType(source, R.id.login_user_name_edit_text, "field 'mLoginUserNameEditText'", CheckEditTextView.class);
    target.mLoginUserPassEditText = Utils.findRequiredViewAsType(source, R.id.login_user_pass_edit_text, "field 'mLoginUserPassEditText'", CheckEditTextView.class);
    target.mLoginUserPassCheckImg = Utils.findRequiredViewAsType(source, R.id.login_user_pass_check_img, "field 'mLoginUserPassCheckImg'", CheckBox.class);
    target.mLoginContentLayout = Utils.findRequiredViewAsType(source, R.id.login_content_layout, "field 'mLoginContentLayout'", LinearLayout.class);
    target.mLoginLogoImg = Utils.findRequiredViewAsType(source, R.id.login_logo_img, "field 'mLoginLogoImg'", ImageView.class);
    target.mLoginLogoImgText = Utils.findRequiredViewAsType(source, R.id.login_logo_img_text, "field 'mLoginLogoImgText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginFindPassText = null;
    target.mLoginUserLoginBtn = null;
    target.mLoginUserNameEditText = null;
    target.mLoginUserPassEditText = null;
    target.mLoginUserPassCheckImg = null;
    target.mLoginContentLayout = null;
    target.mLoginLogoImg = null;
    target.mLoginLogoImgText = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable.
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
  }
}
