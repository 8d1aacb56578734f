/*
 * Wires each view of a lesson row into the matching field of
 * ClassIndexListAdapter.ViewClassIndexHolder, and clears those fields again in unbind. The
 * holder's constructor calls ButterKnife.bind, which finds this class by the holder's binary name
 * plus the _ViewBinding suffix, so renaming either the holder or this class breaks binding at run
 * time. The constructor has to run before onBindViewHolder reads any field, and unbind may run
 * only once.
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

public class ClassIndexListAdapter$ViewClassIndexHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private ClassIndexListAdapter.ViewClassIndexHolder target;

  @UiThread
  public ClassIndexListAdapter$ViewClassIndexHolder_ViewBinding(
      ClassIndexListAdapter.ViewClassIndexHolder target, View source) {
    this.target = target;

    // Each lookup searches the source tree by id and casts the view to the given class; if the id
    // is absent, ButterKnife throws IllegalStateException naming the quoted field, so every id
    // here must exist in the item_class_index row.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.tv_class_index_title = Utils.findRequiredViewAsType(source, R.id.tv_class_index_title, "field 'tv_class_index_title'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    // viewLeft stays a plain View, so no cast is needed; the adapter only changes its background
    // colour.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.tv_course_start_time = Utils.findRequiredViewAsType(source, R.id.tv_course_start_time, "field 'tv_course_start_time'", TextView.class);
    target.tv_course_start_date = Utils.findRequiredViewAsType(source, R.id.tv_course_start_date, "field 'tv_course_start_date'", TextView.class);
    target.tv_course_start_week = Utils.findRequiredViewAsType(source, R.id.tv_course_start_week, "field 'tv_course_start_week'", TextView.class);
    target.img_live_icon = Utils.findRequiredViewAsType(source, R.id.img_live_icon, "field 'img_live_icon'", ImageView.class);
    target.tv_live_text = Utils.findRequiredViewAsType(source, R.id.tv_live_text, "field 'tv_live_text'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.img_teacher_headpic1 = Utils.findRequiredViewAsType(source, R.id.img_teacher_headpic1, "field 'img_teacher_headpic1'", ImageView.class);
    target.tv_teacher_name1 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name1, "field 'tv_teacher_name1'", TextView.class);
    target.layout_teacher = Utils.findRequiredViewAsType(source, R.id.layout_teacher, "field 'layout_teacher'", LinearLayout.class);
    target.layout_teacher_man = Utils.findRequiredViewAsType(source, R.id.layout_teacher_man, "field 'layout_teacher_man'", LinearLayout.class);
    target.img_teacher_headpic2 = Utils.findRequiredViewAsType(source, R.id.img_teacher_headpic2, "field 'img_teacher_headpic2'", ImageView.class);
    target.tv_teacher_name2 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name2, "field 'tv_teacher_name2'", TextView.class);
    target.tv_teacher_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_tag2, "field 'tv_teacher_tag2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassIndexListAdapter.ViewClassIndexHolder target = this.target;
    // The first call nulls the field, so a repeated unbind finds null and throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop holding the row's views once bindings are released.
    target.item_layout = null;
    target.tv_class_index_title = null;
    target.tv_course_name = null;
    target.viewLeft = null;
    target.tv_course_start_time = null;
    target.tv_course_start_date = null;
    target.tv_course_start_week = null;
    target.img_live_icon = null;
    target.tv_live_text = null;
    target.tv_teacher_name = null;
    target.img_teacher_headpic1 = null;
    target.tv_teacher_name1 = null;
    target.layout_teacher = null;
    target.layout_teacher_man = null;
    target.img_teacher_headpic2 = null;
    target.tv_teacher_name2 = null;
    target.tv_teacher_tag2 = null;
  }
}
