/*
 * Copies the dialog's five views out of the inflated layout into its fields by ID, checking that
 * each one is present and of the expected type, and then clears those fields again in unbind.
 */
package com.ixvora.teacher.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ShareBoardDialog_ViewBinding implements Unbinder {
  private ShareBoardDialog target;

  @UiThread
  public ShareBoardDialog_ViewBinding(ShareBoardDialog target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type; the quoted string
    // names the field in that error.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.iv_share_qq = Utils.findRequiredViewAsType(source, R.id.iv_share_qq, "field 'iv_share_qq'", LinearLayout.class);
    target.iv_share_qzone = Utils.findRequiredViewAsType(source, R.id.iv_share_qzone, "field 'iv_share_qzone'", LinearLayout.class);
    target.iv_share_wechat = Utils.findRequiredViewAsType(source, R.id.iv_share_wechat, "field 'iv_share_wechat'", LinearLayout.class);
    target.iv_share_wxcircle = Utils.findRequiredViewAsType(source, R.id.iv_share_wxcircle, "field 'iv_share_wxcircle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBoardDialog target = this.target;
    // target is nulled before anything else, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.iv_share_qq = null;
    target.iv_share_qzone = null;
    target.iv_share_wechat = null;
    target.iv_share_wxcircle = null;
  }
}
