/*
 * Assigns each view of an item_teacher_manager_class row to the matching field of
 * ClassListAdapter.ViewManagerHolder, and nulls those fields again in unbind. ButterKnife.bind in
 * the holder's constructor finds this class by the holder's binary name plus _ViewBinding, so the
 * two names must stay in step. Every listed id must exist in the row layout, or the lookup throws
 * IllegalStateException naming the quoted field.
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

public class ClassListAdapter$ViewManagerHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what lets a second unbind be rejected.
   */
  private ClassListAdapter.ViewManagerHolder target;

  @UiThread
  public ClassListAdapter$ViewManagerHolder_ViewBinding(ClassListAdapter.ViewManagerHolder target,
      View source) {
    this.target = target;

    // All lookups run in the constructor, before onBindViewHolder reads any field, and each one
    // casts the found view to the stated class.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.img_play_type = Utils.findRequiredViewAsType(source, R.id.img_play_type, "field 'img_play_type'", ImageView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_course_start_time = Utils.findRequiredViewAsType(source, R.id.tv_course_start_time, "field 'tv_course_start_time'", TextView.class);
    target.tv_course_start_date = Utils.findRequiredViewAsType(source, R.id.tv_course_start_date, "field 'tv_course_start_date'", TextView.class);
    target.tv_course_start_week = Utils.findRequiredViewAsType(source, R.id.tv_course_start_week, "field 'tv_course_start_week'", TextView.class);
    target.tv_student_num = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tv_student_num'", TextView.class);
    target.tv_teacher_name1 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name1, "field 'tv_teacher_name1'", TextView.class);
    target.tv_teacher_name2 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name2, "field 'tv_teacher_name2'", TextView.class);
    target.img_teacher_headpic1 = Utils.findRequiredViewAsType(source, R.id.img_teacher_headpic1, "field 'img_teacher_headpic1'", ImageView.class);
    target.img_teacher_headpic2 = Utils.findRequiredViewAsType(source, R.id.img_teacher_headpic2, "field 'img_teacher_headpic2'", ImageView.class);
    target.tv_course_index = Utils.findRequiredViewAsType(source, R.id.tv_course_index, "field 'tv_course_index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListAdapter.ViewManagerHolder target = this.target;
    // A repeated unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.item_layout = null;
    target.img_play_type = null;
    target.tv_course_name = null;
    target.tv_class_name = null;
    target.tv_course_start_time = null;
    target.tv_course_start_date = null;
    target.tv_course_start_week = null;
    target.tv_student_num = null;
    target.tv_teacher_name1 = null;
    target.tv_teacher_name2 = null;
    target.img_teacher_headpic1 = null;
    target.img_teacher_headpic2 = null;
    target.tv_course_index = null;
  }
}
