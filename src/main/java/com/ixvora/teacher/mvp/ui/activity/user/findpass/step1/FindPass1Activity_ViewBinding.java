/*
 * Binds the first password-recovery screen's views to FindPass1Activity fields and routes clicks
 * on the next button and the title-bar back area to its viewClick method. The constructor looks up
 * each required view under the source, failing if one is missing or has the wrong type. It keeps
 * the two clickable views so unbind can detach their listeners. unbind nulls the target first, so
 * a second call throws.
 */
package com.ixvora.teacher.mvp.ui.activity.user.findpass.step1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.CheckEditTextView;

public class FindPass1Activity_ViewBinding implements Unbinder {
  private FindPass1Activity target;

  private View view2131296401;

  private View view2131297620;

  @UiThread
  public FindPass1Activity_ViewBinding(FindPass1Activity target) {
    // With no explicit source, views are looked up from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPass1Activity_ViewBinding(final FindPass1Activity target, View source) {
    this.target = target;

    View view;
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.et_phone_or_email = Utils.findRequiredViewAsType(source, R.id.et_phone_or_email, "field 'et_phone_or_email'", CheckEditTextView.class);
    // tv_next is both a field and a click source, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'viewClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131297620 = view;
    // The debouncing listener filters rapid repeat clicks before calling viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The back area has no field; it is looked up only to attach the listener.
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
    FindPass1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.et_phone_or_email = null;
    target.tv_next = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // classes.
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
