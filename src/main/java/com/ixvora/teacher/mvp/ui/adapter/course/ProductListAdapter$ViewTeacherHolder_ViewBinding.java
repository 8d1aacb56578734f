/*
 * Connects a ProductListAdapter.ViewTeacherHolder to the views of one inflated row and later
 * releases them. The constructor looks up each of the fifteen ids inside source and stores the
 * cast view in the holder field of the same name. unbind reverses this by nulling every one of
 * those fields. The holder must be built with this binding before any of its fields is read, and
 * unbind may be called only once per binding.
 */
package com.ixvora.teacher.mvp.ui.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ProductListAdapter$ViewTeacherHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as released.
   */
  private ProductListAdapter.ViewTeacherHolder target;

  /**
   * Must run on the UI thread. Each Utils.findRequiredViewAsType call fails with an exception if
   * the id is absent from source or the view is not of the given class, and the quoted field text
   * is what that error names.
   */
  @UiThread
  public ProductListAdapter$ViewTeacherHolder_ViewBinding(ProductListAdapter.ViewTeacherHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.img_play_type = Utils.findRequiredViewAsType(source, R.id.img_play_type, "field 'img_play_type'", ImageView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_start_time = Utils.findRequiredViewAsType(source, R.id.tv_course_start_time, "field 'tv_course_start_time'", TextView.class);
    target.tv_course_start_date = Utils.findRequiredViewAsType(source, R.id.tv_course_start_date, "field 'tv_course_start_date'", TextView.class);
    target.tv_course_start_week = Utils.findRequiredViewAsType(source, R.id.tv_course_start_week, "field 'tv_course_start_week'", TextView.class);
    target.tv_student_num = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tv_student_num'", TextView.class);
    target.tv_class_num = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tv_class_num'", TextView.class);
    target.tv_manamger_num = Utils.findRequiredViewAsType(source, R.id.tv_manamger_num, "field 'tv_manamger_num'", TextView.class);
    target.tv_course_index = Utils.findRequiredViewAsType(source, R.id.tv_course_index, "field 'tv_course_index'", TextView.class);
    target.tv_course_num = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tv_course_num'", TextView.class);
    target.tv_class_assign = Utils.findRequiredViewAsType(source, R.id.tv_class_assign, "field 'tv_class_assign'", TextView.class);
    target.layout_start_play = Utils.findRequiredViewAsType(source, R.id.layout_start_play, "field 'layout_start_play'", RelativeLayout.class);
    target.layout_unplay = Utils.findRequiredViewAsType(source, R.id.layout_unplay, "field 'layout_unplay'", RelativeLayout.class);
    target.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the holder's fields below can still
    // be nulled through it.
    ProductListAdapter.ViewTeacherHolder target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // is still reachable.
    target.item_layout = null;
    target.img_play_type = null;
    target.tv_course_name = null;
    target.tv_course_start_time = null;
    target.tv_course_start_date = null;
    target.tv_course_start_week = null;
    target.tv_student_num = null;
    target.tv_class_num = null;
    target.tv_manamger_num = null;
    target.tv_course_index = null;
    target.tv_course_num = null;
    target.tv_class_assign = null;
    target.layout_start_play = null;
    target.layout_unplay = null;
    target.pb_progress = null;
  }
}
