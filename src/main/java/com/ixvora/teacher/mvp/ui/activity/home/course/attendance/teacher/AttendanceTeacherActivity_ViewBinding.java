/*
 * Looks up the activity's views by id, casts them and stores them in its bound fields, and
 * attaches click listeners to the lesson tab, the class tab and the back layout. All three
 * listeners route to OnViewClick. unbind reverses this, clearing the fields and the listeners
 * once; a second call throws.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.progress.SectorProgressView;

public class AttendanceTeacherActivity_ViewBinding implements Unbinder {
  private AttendanceTeacherActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View tvTabLessonView;
  private View tvTabClassView;
  private View commonTitleBarBackLayoutView;

  @UiThread
  public AttendanceTeacherActivity_ViewBinding(AttendanceTeacherActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceTeacherActivity_ViewBinding(final AttendanceTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error message.
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_lesson, "field 'tv_tab_lesson' and method 'OnViewClick'");
    target.tv_tab_lesson = Utils.castView(view, R.id.tv_tab_lesson, "field 'tv_tab_lesson'", TextView.class);
    tvTabLessonView = view;
    // The debouncing listener drops a click arriving while a previous one is still being handled,
    // so a double tap calls OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_class, "field 'tv_tab_class' and method 'OnViewClick'");
    target.tv_tab_class = Utils.castView(view, R.id.tv_tab_class, "field 'tv_tab_class'", TextView.class);
    tvTabClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.attendace_view_pager = Utils.findRequiredViewAsType(source, R.id.attendace_view_pager, "field 'attendace_view_pager'", ViewPager.class);
    target.mAttendaceTeacherContentLayout = Utils.findRequiredViewAsType(source, R.id.attendace_teacher_content_layout, "field 'mAttendaceTeacherContentLayout'", CoordinatorLayout.class);
    target.mTeacherAttendanceNormalCountText = Utils.findRequiredViewAsType(source, R.id.teacher_attendance_normal_count_text, "field 'mTeacherAttendanceNormalCountText'", TextView.class);
    target.mTeacherAttendanceRateText = Utils.findRequiredViewAsType(source, R.id.teacher_attendance_rate_text, "field 'mTeacherAttendanceRateText'", TextView.class);
    target.mTeacherAttendanceZeroCountText = Utils.findRequiredViewAsType(source, R.id.teacher_attendance_zero_count_text, "field 'mTeacherAttendanceZeroCountText'", TextView.class);
    target.mTeacherAttendanceContentProgress = Utils.findRequiredViewAsType(source, R.id.teacher_attendance_content_progress, "field 'mTeacherAttendanceContentProgress'", SectorProgressView.class);
    // The back layout has no field, only a click method, so it is looked up but not cast or
    // assigned.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'OnViewClick'");
    commonTitleBarBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceTeacherActivity target = this.target;
    // Clearing target before the fields makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.tv_tab_lesson = null;
    target.tv_tab_class = null;
    target.attendace_view_pager = null;
    target.mAttendaceTeacherContentLayout = null;
    target.mTeacherAttendanceNormalCountText = null;
    target.mTeacherAttendanceRateText = null;
    target.mTeacherAttendanceZeroCountText = null;
    target.mTeacherAttendanceContentProgress = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so the
    // views no longer hold it.
    tvTabLessonView.setOnClickListener(null);
    tvTabLessonView = null;
    tvTabClassView.setOnClickListener(null);
    tvTabClassView = null;
    commonTitleBarBackLayoutView.setOnClickListener(null);
    commonTitleBarBackLayoutView = null;
  }
}
