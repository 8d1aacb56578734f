/*
 * Fills the seven view fields of a ClassTabDetailAdapter row holder from that row's view, and
 * clears them again on unbind. It only looks views up and registers no click listeners. Its only
 * constructor takes the row's root view explicitly.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.dash.DashView;

public class ClassTabDetailAdapter$ClassTabItemHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. The guard in unbind relies on this.
   */
  private ClassTabDetailAdapter.ClassTabItemHolder target;

  @UiThread
  public ClassTabDetailAdapter$ClassTabItemHolder_ViewBinding(ClassTabDetailAdapter.ClassTabItemHolder target,
      View source) {
    this.target = target;

    // The lookups throw if any id is missing from the row layout or belongs to a view of the wrong
    // class, so the layout must contain all seven views.
    target.mAdapterClassTabItemStates = Utils.findRequiredViewAsType(source, R.id.adapter_class_tab_item_states, "field 'mAdapterClassTabItemStates'", ImageView.class);
    target.mAdapterClassTabItemLine = Utils.findRequiredViewAsType(source, R.id.adapter_class_tab_item_line, "field 'mAdapterClassTabItemLine'", DashView.class);
    target.mAdapterClassTabItemName = Utils.findRequiredViewAsType(source, R.id.adapter_class_tab_item_name, "field 'mAdapterClassTabItemName'", TextView.class);
    target.mAdapterClassTabItemDate = Utils.findRequiredViewAsType(source, R.id.adapter_class_tab_item_date, "field 'mAdapterClassTabItemDate'", TextView.class);
    target.mAdapterClassTabItemUserName = Utils.findRequiredViewAsType(source, R.id.adapter_class_tab_item_user_name, "field 'mAdapterClassTabItemUserName'", TextView.class);
    target.mAdapterClassTabItemLesson = Utils.findRequiredViewAsType(source, R.id.adapter_class_tab_item_lesson, "field 'mAdapterClassTabItemLesson'", TextView.class);
    target.mAdapterClassTabItemTask = Utils.findRequiredViewAsType(source, R.id.adapter_class_tab_item_task, "field 'mAdapterClassTabItemTask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTabDetailAdapter.ClassTabItemHolder target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are reset. The row views themselves are left unchanged.
    target.mAdapterClassTabItemStates = null;
    target.mAdapterClassTabItemLine = null;
    target.mAdapterClassTabItemName = null;
    target.mAdapterClassTabItemDate = null;
    target.mAdapterClassTabItemUserName = null;
    target.mAdapterClassTabItemLesson = null;
    target.mAdapterClassTabItemTask = null;
  }
}
