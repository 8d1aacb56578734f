/*
 * Butter Knife binding for MineFragment. The constructor looks up the required views in the
 * inflated layout, fills the five view fields, and attaches debouncing click listeners that
 * forward to click. unbind clears the fields and detaches every listener, and it can run only once
 * per binding.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Clickable views are kept in these fields only so unbind can remove their listeners.
   */
  private View view2131297296;

  private View view2131297312;

  private View view2131297302;

  private View view2131297304;

  private View view2131297305;

  private View view2131296767;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the header photo field and its click listener; findRequiredView
    // throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_header_photo, "field 'ivHeaderPhoto' and method 'click'");
    target.ivHeaderPhoto = Utils.castView(view, R.id.iv_header_photo, "field 'ivHeaderPhoto'", ImageView.class);
    view2131296767 = view;
    // The debouncing listener drops extra clicks until the main thread resets it, so a quick
    // double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These four views are bound as fields only, with no click handling.
    target.ivSexLogo = Utils.findRequiredViewAsType(source, R.id.iv_sex_logo, "field 'ivSexLogo'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
    target.tvFailNumber = Utils.findRequiredViewAsType(source, R.id.tv_fail_number, "field 'tvFailNumber'", TextView.class);
    // The remaining rows are bound for clicks only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_basic_info, "method 'click'");
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'click'");
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_factory, "method 'click'");
    view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide_student, "method 'click'");
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide_teacher, "method 'click'");
    view2131297305 = view;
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
    MineFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderPhoto = null;
    target.ivSexLogo = null;
    target.tvUserName = null;
    target.tvUserRole = null;
    target.tvFailNumber = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which reference
    // the fragment.
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
  }
}
