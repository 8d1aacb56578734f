/*
 * Wires the delete and cancel buttons of DeleteDialog to its onViewClicked method and undoes that
 * in unbind. No fields on the dialog are assigned, so unbind only clears the two listeners and
 * stored views, and it throws if called again.
 */
package com.ixvora.teacher.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  private View view2131297633;

  private View view2131297650;

  @UiThread
  public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
    this.target = target;

    View view;
    // Both buttons share one handler; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onViewClicked'");
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_again, "method 'onViewClicked'");
    view2131297650 = view;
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
    // target doubles as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    view2131297650.setOnClickListener(null);
    view2131297650 = null;
  }
}
