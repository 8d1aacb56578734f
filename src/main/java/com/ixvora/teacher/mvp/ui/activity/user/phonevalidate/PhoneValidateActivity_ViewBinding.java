/*
 * Connects PhoneValidateActivity's fields and click handlers to its layout. The constructor finds
 * each required view under a source view (the window's decor view by default) and assigns the
 * annotated fields. It routes the send, next and back views to viewClick through debouncing
 * listeners. unbind undoes all of this exactly once.
 */
package com.ixvora.teacher.mvp.ui.activity.user.phonevalidate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.CheckEditTextView;

public class PhoneValidateActivity_ViewBinding implements Unbinder {
  private PhoneValidateActivity target;

  /**
   * The clicked views are kept here only so unbind can remove their listeners; the back layout has
   * no field in the activity.
   */
  private View view2131296401;

  private View view2131297374;

  private View view2131296349;

  @UiThread
  public PhoneValidateActivity_ViewBinding(PhoneValidateActivity target) {
    // Uses the decor view as the root, so the layout must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneValidateActivity_ViewBinding(final PhoneValidateActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws an IllegalStateException naming the field if the view is missing or has
    // the wrong type, so a layout without one of these ids fails here instead of later.
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.phone_validate_edit_text = Utils.findRequiredViewAsType(source, R.id.phone_validate_edit_text, "field 'phone_validate_edit_text'", CheckEditTextView.class);
    target.phone_code_edit_text = Utils.findRequiredViewAsType(source, R.id.phone_code_edit_text, "field 'phone_code_edit_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_phone_code_btn, "field 'send_phone_code_btn' and method 'viewClick'");
    target.send_phone_code_btn = Utils.castView(view, R.id.send_phone_code_btn, "field 'send_phone_code_btn'", TextView.class);
    view2131297374 = view;
    // DebouncingOnClickListener ignores a repeated tap arriving before the previous one is
    // handled, so one quick double tap sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_validate_next, "field 'btn_phone_validate_next' and method 'viewClick'");
    target.btn_phone_validate_next = Utils.castView(view, R.id.btn_phone_validate_next, "field 'btn_phone_validate_next'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Only a listener is attached, since the activity declares no field for the back layout.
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
    PhoneValidateActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than silently unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.progress_bar = null;
    target.phone_validate_edit_text = null;
    target.phone_code_edit_text = null;
    target.send_phone_code_btn = null;
    target.btn_phone_validate_next = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it after unbinding.
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
