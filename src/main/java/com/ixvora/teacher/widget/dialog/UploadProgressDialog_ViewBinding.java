/*
 * Binds the progress view and the parent layout into the dialog by ID, routes clicks on the cancel
 * icon to its click method, and undoes both in unbind.
 */
package com.ixvora.teacher.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.progress.UploadProgressAnimView;

public class UploadProgressDialog_ViewBinding implements Unbinder {
  private UploadProgressDialog target;

  /**
   * Holds the cancel icon so that unbind can remove its click listener.
   */
  private View view2131296752;

  @UiThread
  public UploadProgressDialog_ViewBinding(final UploadProgressDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view has another type; the quoted string
    // names the field or method in that error.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.upa_progress = Utils.findRequiredViewAsType(source, R.id.upa_progress, "field 'upa_progress'", UploadProgressAnimView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'click'");
    view2131296752 = view;
    // DebouncingOnClickListener lets rapid repeat taps reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind call throws here.
    this.target = null;

    target.ll_parent = null;
    target.upa_progress = null;

    view2131296752.setOnClickListener(null);
    view2131296752 = null;
  }
}
