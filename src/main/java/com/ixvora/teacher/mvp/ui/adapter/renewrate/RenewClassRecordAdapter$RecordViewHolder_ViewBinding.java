/*
 * Connects the view fields of a RenewClassRecordAdapter.RecordViewHolder to the views of one
 * inflated row through ButterKnife's Unbinder contract. The constructor looks up each view by id
 * in the row and writes it into the holder's package-private fields. unbind later clears those
 * same fields and drops the holder reference.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewClassRecordAdapter$RecordViewHolder_ViewBinding implements Unbinder {
  private RenewClassRecordAdapter.RecordViewHolder target;

  @UiThread
  public RenewClassRecordAdapter$RecordViewHolder_ViewBinding(RenewClassRecordAdapter.RecordViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredView throws an exception naming the quoted field when the id is absent, so
    // every id listed here must exist in the row's layout.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The AsType variants also cast the found view to the given class, so each view's type in the
    // layout must match the field's declared type.
    target.imgPlayType = Utils.findRequiredViewAsType(source, R.id.img_play_type, "field 'imgPlayType'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseStartDate = Utils.findRequiredViewAsType(source, R.id.tv_course_start_date, "field 'tvCourseStartDate'", TextView.class);
    target.tvCourseStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_course_start_week, "field 'tvCourseStartWeek'", TextView.class);
    target.tvCourseStartTime = Utils.findRequiredViewAsType(source, R.id.tv_course_start_time, "field 'tvCourseStartTime'", TextView.class);
    target.imgTeacherHeadpic1 = Utils.findRequiredViewAsType(source, R.id.img_teacher_headpic1, "field 'imgTeacherHeadpic1'", ImageView.class);
    target.tvTeacherName1 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name1, "field 'tvTeacherName1'", TextView.class);
    target.tvTeacherTag = Utils.findRequiredViewAsType(source, R.id.tv_teacher_tag, "field 'tvTeacherTag'", TextView.class);
    target.layoutTeacher = Utils.findRequiredViewAsType(source, R.id.layout_teacher, "field 'layoutTeacher'", LinearLayout.class);
    target.imgTeacherHeadpic2 = Utils.findRequiredViewAsType(source, R.id.img_teacher_headpic2, "field 'imgTeacherHeadpic2'", ImageView.class);
    target.tvTeacherName2 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name2, "field 'tvTeacherName2'", TextView.class);
    target.tvTeacherTag2 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_tag2, "field 'tvTeacherTag2'", TextView.class);
    target.tv_quarter = Utils.findRequiredViewAsType(source, R.id.tv_quarter, "field 'tv_quarter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewClassRecordAdapter.RecordViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so the binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference before nulling the fields is what lets the check above catch
    // any repeated call.
    this.target = null;

    // After these assignments every view field in the holder reads null, so the holder must not be
    // bound to data again.
    target.viewLine = null;
    target.imgPlayType = null;
    target.tvCourseName = null;
    target.tvCourseStartDate = null;
    target.tvCourseStartWeek = null;
    target.tvCourseStartTime = null;
    target.imgTeacherHeadpic1 = null;
    target.tvTeacherName1 = null;
    target.tvTeacherTag = null;
    target.layoutTeacher = null;
    target.imgTeacherHeadpic2 = null;
    target.tvTeacherName2 = null;
    target.tvTeacherTag2 = null;
    target.tv_quarter = null;
  }
}
