/*
 * Connects the attendance activity's view fields and click handlers to a root view. The
 * constructor looks up each id and stores it in the matching field, failing if the view is missing
 * or has the wrong type. It then attaches a click listener to the effective, attendance and
 * absence layouts and to the back layout; all four forward to onViewClicked, which tells them
 * apart by id. The clicked views are kept in fields so that unbind can detach their listeners
 * later. unbind clears every field and listener and may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager;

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
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.widget.progress.SectorProgressView;

public class ManagerAttendanceClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the "already cleared" marker.
   */
  private ManagerAttendanceClassActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131296928;

  private View view2131296401;

  private View view2131296926;

  private View view2131296925;

  @UiThread
  public ManagerAttendanceClassActivity_ViewBinding(ManagerAttendanceClassActivity target) {
    // Uses the window's decor view as root, so lookups search the whole inflated activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerAttendanceClassActivity_ViewBinding(final ManagerAttendanceClassActivity target,
      View source) {
    this.target = target;

    // Reused for each click target in turn before its reference is copied into its own field.
    View view;
    target.mCommonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mCommonTitleBarTitleText'", TextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.manager_attendance_class_coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mManagerAttendanceClassProgress = Utils.findRequiredViewAsType(source, R.id.manager_attendance_class_progress, "field 'mManagerAttendanceClassProgress'", SectorProgressView.class);
    target.mManagerAttendaceClassRate = Utils.findRequiredViewAsType(source, R.id.manager_attendace_class_rate, "field 'mManagerAttendaceClassRate'", TextView.class);
    target.mManagerAttendaceClassMagicIndicator = Utils.findRequiredViewAsType(source, R.id.manager_attendace_class_magic_indicator, "field 'mManagerAttendaceClassMagicIndicator'", MagicIndicator.class);
    target.mManagerAttendaceClassViewPager = Utils.findRequiredViewAsType(source, R.id.manager_attendace_class_view_pager, "field 'mManagerAttendaceClassViewPager'", ViewPager.class);
    target.mManagerAttendaceClassStudentEffective = Utils.findRequiredViewAsType(source, R.id.manager_attendace_class_student_effective, "field 'mManagerAttendaceClassStudentEffective'", TextView.class);
    target.mManagerAttendaceClassStudentAttendance = Utils.findRequiredViewAsType(source, R.id.manager_attendace_class_student_attendance, "field 'mManagerAttendaceClassStudentAttendance'", TextView.class);
    target.mManagerAttendaceClassStudentAbsence = Utils.findRequiredViewAsType(source, R.id.manager_attendace_class_student_absence, "field 'mManagerAttendaceClassStudentAbsence'", TextView.class);
    // The quoted description names the bound member and is used only in the error raised when the
    // view is not found.
    view = Utils.findRequiredView(source, R.id.manager_attendace_class_effective_layout, "method 'onViewClicked'");
    view2131296928 = view;
    // The debouncing listener ignores a further click until the previous one has been dispatched,
    // so a double tap cannot run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Shares the one handler with the three summary layouts; onViewClicked calls killMyself for
    // this id.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_attendace_class_attendance_layout, "method 'onViewClicked'");
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_attendace_class_absence_layout, "method 'onViewClicked'");
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAttendanceClassActivity target = this.target;
    // A second unbind fails loudly here rather than running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its hold on the activity before the activity's view fields are cleared.
    this.target = null;

    target.mCommonTitleBarTitleText = null;
    target.mCoordinatorLayout = null;
    target.mManagerAttendanceClassProgress = null;
    target.mManagerAttendaceClassRate = null;
    target.mManagerAttendaceClassMagicIndicator = null;
    target.mManagerAttendaceClassViewPager = null;
    target.mManagerAttendaceClassStudentEffective = null;
    target.mManagerAttendaceClassStudentAttendance = null;
    target.mManagerAttendaceClassStudentAbsence = null;

    // Each listener is removed before its reference is dropped, so a detached view can no longer
    // call back into the activity.
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
  }
}
