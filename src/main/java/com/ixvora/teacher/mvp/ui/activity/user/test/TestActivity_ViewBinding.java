/*
 * Connects a TestActivity to its layout with ButterKnife. The constructor looks up each view by
 * resource id and stores it in the activity's field. It also attaches a debouncing click listener
 * to five buttons, and every listener forwards to the activity's click method. The five clicked
 * views are also kept here, because two of the buttons have no activity field. unbind reverses all
 * of this once, clearing the activity fields and detaching the listeners, and a second call
 * throws.
 */
package com.ixvora.teacher.mvp.ui.activity.user.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dfub.plugins.videoplayer.UniversalMediaController;
import com.dfub.plugins.videoplayer.UniversalVideoView;
import com.ixvora.teacher.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Kept so unbind can detach the listeners. For bt_send_verify_code and bt_register these are the
   * only references, since the activity has no field for them.
   */
  private View pickerView;
  private View connectView;
  private View chatView;
  private View sendVerifyCodeView;
  private View registerView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, quoting the description string, if the id is
    // missing or the view has another type. A layout that drops or retypes one of these views
    // therefore fails here, at bind time.
    target.rg_register_ways = Utils.findRequiredViewAsType(source, R.id.rg_register_ways, "field 'rg_register_ways'", RadioGroup.class);
    target.et_register_way = Utils.findRequiredViewAsType(source, R.id.et_register_way, "field 'et_register_way'", EditText.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    target.et_user_pass = Utils.findRequiredViewAsType(source, R.id.et_user_pass, "field 'et_user_pass'", EditText.class);
    target.uvv_videoview = Utils.findRequiredViewAsType(source, R.id.uvv_videoview, "field 'uvv_videoview'", UniversalVideoView.class);
    target.uvv_controller = Utils.findRequiredViewAsType(source, R.id.uvv_controller, "field 'uvv_controller'", UniversalMediaController.class);
    // Found once as a plain View so the same object can both be cast into the typed field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.bt_picker, "field 'bt_picker' and method 'click'");
    target.bt_picker = Utils.castView(view, R.id.bt_picker, "field 'bt_picker'", Button.class);
    pickerView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so fast repeated taps reach click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so click has to tell the five buttons apart by this
        // argument.
        target.click(p0);
      }
    });
    target.tv_upload_status = Utils.findRequiredViewAsType(source, R.id.tv_upload_status, "field 'tv_upload_status'", TextView.class);
    target.et_token = Utils.findRequiredViewAsType(source, R.id.et_token, "field 'et_token'", EditText.class);
    target.et_user_id = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
    target.et_user_namex = Utils.findRequiredViewAsType(source, R.id.et_user_namex, "field 'et_user_namex'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_connect, "field 'bt_connect' and method 'click'");
    target.bt_connect = Utils.castView(view, R.id.bt_connect, "field 'bt_connect'", Button.class);
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_chat, "field 'bt_chat' and method 'click'");
    target.bt_chat = Utils.castView(view, R.id.bt_chat, "field 'bt_chat'", Button.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Only a listener is bound here; the description names just the method because the activity
    // has no field for this button.
    view = Utils.findRequiredView(source, R.id.bt_send_verify_code, "method 'click'");
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'click'");
    registerView = view;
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
    TestActivity target = this.target;
    // The null check, together with clearing target before anything else, makes unbind single-use:
    // a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_register_ways = null;
    target.et_register_way = null;
    target.et_user_name = null;
    target.et_verify_code = null;
    target.et_user_pass = null;
    target.uvv_videoview = null;
    target.uvv_controller = null;
    target.bt_picker = null;
    target.tv_upload_status = null;
    target.et_token = null;
    target.et_user_id = null;
    target.et_user_namex = null;
    target.bt_connect = null;
    target.bt_chat = null;

    // Removing the listeners drops each view's hold on its anonymous listener, and each of those
    // listeners captures the activity.
    pickerView.setOnClickListener(null);
    pickerView = null;
    connectView.setOnClickListener(null);
    connectView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
