/*
 * Binds rv_label_list on LabelListDialog and sends close and confirm clicks to its click method
 * through debouncing listeners. The two clicked views are stored so unbind can detach their
 * listeners. unbind then nulls rv_label_list on the dialog, and any later call throws.
 */
package com.ixvora.teacher.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class LabelListDialog_ViewBinding implements Unbinder {
  private LabelListDialog target;

  private View view2131296756;

  private View view2131297533;

  @UiThread
  public LabelListDialog_ViewBinding(final LabelListDialog target, View source) {
    this.target = target;

    View view;
    // A missing id in dialog_content_labels makes this lookup throw during binding.
    target.rv_label_list = Utils.findRequiredViewAsType(source, R.id.rv_label_list, "field 'rv_label_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_icon, "method 'click'");
    view2131296756 = view;
    // Repeated taps in quick succession are suppressed before click is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view2131297533 = view;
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
    // A local copy lets the field be nulled first while the dialog's rv_label_list is still
    // cleared.
    LabelListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_label_list = null;

    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
  }
}
