/*
 * Ties AlterActivity's layout views to its fields and its three click targets to onViewClicked,
 * and undoes this on unbind. The constructor looks up each id under the source view and assigns
 * the matching field. The back layout, send-code text and complete text also get a debounced
 * listener, and their views are kept here so unbind can detach those listeners. unbind clears
 * every field and listener and may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class AlterActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the binding as cleared.
   */
  private AlterActivity target;

  /**
   * Held only so unbind can remove the listener from the back button view.
   */
  private View backLayoutView;

  private View sendVerifyCodeView;

  private View completeView;

  @UiThread
  public AlterActivity_ViewBinding(AlterActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterActivity_ViewBinding(final AlterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "field 'commonTitleBarBackLayout' and method 'onViewClicked'");
    // castView checks that the found view is a FrameLayout before it is assigned.
    target.commonTitleBarBackLayout = Utils.castView(view, R.id.common_title_bar_back_layout, "field 'commonTitleBarBackLayout'", FrameLayout.class);
    backLayoutView = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.commonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'commonTitleBarTitleText'", TextView.class);
    target.commonTitleBarTitleCommitText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_commit_text, "field 'commonTitleBarTitleCommitText'", TextView.class);
    target.commonTitleBarCommitLayout = Utils.findRequiredViewAsType(source, R.id.common_title_bar_commit_layout, "field 'commonTitleBarCommitLayout'", FrameLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.commonTitleBarRightLayout = Utils.findRequiredViewAsType(source, R.id.common_title_bar_right_layout, "field 'commonTitleBarRightLayout'", FrameLayout.class);
    target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", RelativeLayout.class);
    target.tvNumberStr = Utils.findRequiredViewAsType(source, R.id.tv_number_str, "field 'tvNumberStr'", TextView.class);
    target.etOriginPassword = Utils.findRequiredViewAsType(source, R.id.et_origin_password, "field 'etOriginPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.llAlterPassword = Utils.findRequiredViewAsType(source, R.id.ll_alter_password, "field 'llAlterPassword'", LinearLayout.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAlterAccount = Utils.findRequiredViewAsType(source, R.id.ll_alter_account, "field 'llAlterAccount'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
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
    AlterActivity target = this.target;
    // A second unbind fails at once instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that the check above trips on any repeat call.
    this.target = null;

    target.commonTitleBarBackLayout = null;
    target.commonTitleBarTitleText = null;
    target.commonTitleBarTitleCommitText = null;
    target.commonTitleBarCommitLayout = null;
    target.imgRight = null;
    target.commonTitleBarRightLayout = null;
    target.searchTitleBar = null;
    target.tvNumberStr = null;
    target.etOriginPassword = null;
    target.etNewPassword = null;
    target.llAlterPassword = null;
    target.etNewPhone = null;
    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.llAlterAccount = null;
    target.llLoading = null;
    target.tvComplete = null;

    // Listeners are removed through the views kept here, because the target fields were just set
    // to null.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
