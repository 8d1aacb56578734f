/*
 * Links the four view fields of ChangeRoleActivity to views looked up by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity's window decor view
 * as that root. A lookup throws if its view is missing or has the wrong type. unbind works once; a
 * second call throws.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ChangeRoleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private ChangeRoleActivity target;

  @UiThread
  public ChangeRoleActivity_ViewBinding(ChangeRoleActivity target) {
    // Must run after the activity's content view is set, or the lookups below find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeRoleActivity_ViewBinding(ChangeRoleActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbTeacherRole = Utils.findRequiredViewAsType(source, R.id.rb_teacher_role, "field 'rbTeacherRole'", RadioButton.class);
    target.rbXueguanRole = Utils.findRequiredViewAsType(source, R.id.rb_xueguan_role, "field 'rbXueguanRole'", RadioButton.class);
    target.tvNowrole = Utils.findRequiredViewAsType(source, R.id.tv_now_role, "field 'tvNowrole'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeRoleActivity target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbTeacherRole = null;
    target.rbXueguanRole = null;
    target.tvNowrole = null;
  }
}
