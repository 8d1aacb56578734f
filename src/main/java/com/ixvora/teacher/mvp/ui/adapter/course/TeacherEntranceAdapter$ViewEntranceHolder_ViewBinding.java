/*
 * Attaches the six views of one course-detail entry row to a
 * TeacherEntranceAdapter.ViewEntranceHolder, and clears them again in unbind. Each view is found
 * by id inside source and cast to the holder field's type, and a missing id or wrong type makes
 * construction fail. unbind throws if it is called a second time, because the first call clears
 * target.
 */
package com.ixvora.teacher.mvp.ui.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class TeacherEntranceAdapter$ViewEntranceHolder_ViewBinding implements Unbinder {
  private TeacherEntranceAdapter.ViewEntranceHolder target;

  @UiThread
  public TeacherEntranceAdapter$ViewEntranceHolder_ViewBinding(
      TeacherEntranceAdapter.ViewEntranceHolder target, View source) {
    this.target = target;

    target.layout_info_item = Utils.findRequiredViewAsType(source, R.id.layout_info_item, "field 'layout_info_item'", LinearLayout.class);
    target.img_item_icon = Utils.findRequiredViewAsType(source, R.id.img_item_icon, "field 'img_item_icon'", ImageView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
    target.tv_item_left = Utils.findRequiredViewAsType(source, R.id.tv_item_left, "field 'tv_item_left'", TextView.class);
    target.tv_item_left_num = Utils.findRequiredViewAsType(source, R.id.tv_item_left_num, "field 'tv_item_left_num'", TextView.class);
    target.tv_item_right = Utils.findRequiredViewAsType(source, R.id.tv_item_right, "field 'tv_item_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherEntranceAdapter.ViewEntranceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the null check above.
    this.target = null;

    target.layout_info_item = null;
    target.img_item_icon = null;
    target.tv_item_title = null;
    target.tv_item_left = null;
    target.tv_item_left_num = null;
    target.tv_item_right = null;
  }
}
