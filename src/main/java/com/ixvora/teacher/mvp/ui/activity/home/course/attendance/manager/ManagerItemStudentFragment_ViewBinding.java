/*
 * ButterKnife binding for ManagerItemStudentFragment. The constructor looks up the recycler view
 * and the empty-state layout in source and stores them in the fragment's fields; unbind() sets
 * them back to null. A binding can be unbound once: a second unbind() throws IllegalStateException
 * because target is already cleared.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ManagerItemStudentFragment_ViewBinding implements Unbinder {
  private ManagerItemStudentFragment target;

  @UiThread
  public ManagerItemStudentFragment_ViewBinding(ManagerItemStudentFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view found is not a RecyclerView.
    target.mManagerAttendaceClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.manager_attendace_class_recycler_view, "field 'mManagerAttendaceClassRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerItemStudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManagerAttendaceClassRecyclerView = null;
    target.mLlEmpty = null;
  }
}
