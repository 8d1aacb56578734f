/*
 * Connects SettingActivity's three view fields and seven clickable views to the views under a
 * root, and undoes all of it on unbind. Each clickable view forwards to the one onViewClicked
 * method through a DebouncingOnClickListener, so the activity tells them apart by view id. A
 * reference to each clickable view is kept only so unbind can remove its listener. Lookups throw
 * if a required view is missing or has the wrong type.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Click targets kept for unbind; rl_change_role appears both here and as a field.
   */
  private View rlChangeRoleView;
  private View tvAlterPasswordView;
  private View rlAlterAccountView;
  private View rlClearCacheView;
  private View tvHelpView;
  private View rlAboutUsView;
  private View tvLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
    // rl_change_role is both a field and a click target, so it is found untyped first and then
    // cast; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_change_role, "field 'rlChangeRole' and method 'onViewClicked'");
    target.rlChangeRole = Utils.castView(view, R.id.rl_change_role, "field 'rlChangeRole'", RelativeLayout.class);
    rlChangeRoleView = view;
    // The debouncing listener drops further clicks on any such listener until the main thread has
    // handled this one, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six views are click targets only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_alter_password, "method 'onViewClicked'");
    tvAlterPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alter_account, "method 'onViewClicked'");
    rlAlterAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountNumber = null;
    target.tvUserRole = null;
    target.rlChangeRole = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    rlChangeRoleView.setOnClickListener(null);
    rlChangeRoleView = null;
    tvAlterPasswordView.setOnClickListener(null);
    tvAlterPasswordView = null;
    rlAlterAccountView.setOnClickListener(null);
    rlAlterAccountView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
