/*
 * Looks up each view the student-note row holder needs inside an inflated row and stores it in the
 * holder's fields, then nulls those fields again on unbind. The constructor must run first, and
 * unbind works only once: a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class StudentNoteManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null in unbind, which is how a repeated unbind is
   * detected.
   */
  private StudentNoteManagerAdapter.ViewHolder target;

  @UiThread
  public StudentNoteManagerAdapter$ViewHolder_ViewBinding(StudentNoteManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source; the quoted field name goes into the exception
    // raised when the id is missing, and the AsType variant casts the found view to the given
    // class.
    target.layoyut_item = Utils.findRequiredViewAsType(source, R.id.layoyut_item, "field 'layoyut_item'", LinearLayout.class);
    // The divider is kept as a plain View, so no cast class is passed.
    target.item_attendace_product_line = Utils.findRequiredView(source, R.id.item_attendace_product_line, "field 'item_attendace_product_line'");
    target.iv_student_photo = Utils.findRequiredViewAsType(source, R.id.iv_student_photo, "field 'iv_student_photo'", ImageView.class);
    target.iv_student_like = Utils.findRequiredViewAsType(source, R.id.iv_student_like, "field 'iv_student_like'", ImageView.class);
    target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
    target.iv_student_gender = Utils.findRequiredViewAsType(source, R.id.iv_student_gender, "field 'iv_student_gender'", ImageView.class);
    target.tv_lesson_num = Utils.findRequiredViewAsType(source, R.id.tv_lesson_num, "field 'tv_lesson_num'", TextView.class);
    target.tv_lesson_time = Utils.findRequiredViewAsType(source, R.id.tv_lesson_time, "field 'tv_lesson_time'", TextView.class);
    target.tv_lesson_index = Utils.findRequiredViewAsType(source, R.id.tv_lesson_index, "field 'tv_lesson_index'", TextView.class);
    target.tv_lesson_total = Utils.findRequiredViewAsType(source, R.id.tv_lesson_total, "field 'tv_lesson_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is taken into a local and the field nulled before clearing, so this binding stops
    // referencing the holder even while the fields are being reset.
    StudentNoteManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views.
    target.layoyut_item = null;
    target.item_attendace_product_line = null;
    target.iv_student_photo = null;
    target.iv_student_like = null;
    target.tv_student_name = null;
    target.iv_student_gender = null;
    target.tv_lesson_num = null;
    target.tv_lesson_time = null;
    target.tv_lesson_index = null;
    target.tv_lesson_total = null;
  }
}
