/*
 * ButterKnife binding for CustomRenewLayout. The constructor looks up each bound id in the source
 * view and writes it into the target's fields, and unbind nulls those fields and drops the target.
 */
package com.ixvora.teacher.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideImageView;

public class CustomRenewLayout_ViewBinding implements Unbinder {
  private CustomRenewLayout target;

  @UiThread
  public CustomRenewLayout_ViewBinding(CustomRenewLayout target) {
    // The layout is its own source view, so ids are searched among its own children.
    this(target, target);
  }

  @UiThread
  public CustomRenewLayout_ViewBinding(CustomRenewLayout target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the quoted field name goes into the
    // message.
    target.itemClassImg = Utils.findRequiredViewAsType(source, R.id.item_class_img, "field 'itemClassImg'", GlideImageView.class);
    target.iv_gender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
    target.itemClassName2 = Utils.findRequiredViewAsType(source, R.id.item_class_name2, "field 'itemClassName2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRenewLayout target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemClassImg = null;
    target.iv_gender = null;
    target.itemClassName2 = null;
  }
}
