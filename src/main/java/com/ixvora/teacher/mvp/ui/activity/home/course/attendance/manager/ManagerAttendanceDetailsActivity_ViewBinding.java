/*
 * Connects the activity's @BindView fields and its @OnClick method to real views, and undoes that
 * connection later. The constructor looks up every view under a root and fails at once if one is
 * missing or has the wrong type. It then attaches debouncing click listeners to four views, all of
 * which send the click to onViewClicked. unbind must be called at most once: it nulls the target's
 * view fields and detaches the listeners so views and activity stop referring to each other.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ManagerAttendanceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null check there relies on this to detect a second unbind call.
   */
  private ManagerAttendanceDetailsActivity target;

  /**
   * The four clickable views are kept in fields so that unbind can later remove their listeners.
   */
  private View view2131296401;

  private View view2131296943;

  private View view2131296953;

  private View view2131296947;

  @UiThread
  public ManagerAttendanceDetailsActivity_ViewBinding(ManagerAttendanceDetailsActivity target) {
    // With no explicit root, lookups search the whole window through the decor view. This means
    // the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerAttendanceDetailsActivity_ViewBinding(final ManagerAttendanceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is not in the hierarchy or the
    // view is not of the given class. The quoted description is used only in that error message.
    target.mCommonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mCommonTitleBarTitleText'", TextView.class);
    target.mManagerAttendanceDetailContentView = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_content_view, "field 'mManagerAttendanceDetailContentView'", CoordinatorLayout.class);
    target.mManagerAttendanceDetailZeroText = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_zero_text, "field 'mManagerAttendanceDetailZeroText'", TextView.class);
    target.mManagerAttendanceDetailNoneText = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_none_text, "field 'mManagerAttendanceDetailNoneText'", TextView.class);
    target.mManagerAttendanceDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_recycler_view, "field 'mManagerAttendanceDetailRecyclerView'", RecyclerView.class);
    target.mManagerAttendanceDetailStuUp = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_stu_up, "field 'mManagerAttendanceDetailStuUp'", ImageView.class);
    target.mManagerAttendanceDetailStuDown = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_stu_down, "field 'mManagerAttendanceDetailStuDown'", ImageView.class);
    target.mManagerAttendanceDetailRateUp = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_rate_up, "field 'mManagerAttendanceDetailRateUp'", ImageView.class);
    target.mManagerAttendanceDetailRateDown = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_rate_down, "field 'mManagerAttendanceDetailRateDown'", ImageView.class);
    target.mManagerAttendanceDetailDefultText = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_defult_text, "field 'mManagerAttendanceDetailDefultText'", TextView.class);
    target.mManagerAttendanceDetailStuText = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_stu_text, "field 'mManagerAttendanceDetailStuText'", TextView.class);
    target.mManagerAttendanceDetailRateText = Utils.findRequiredViewAsType(source, R.id.manager_attendance_detail_rate_text, "field 'mManagerAttendanceDetailRateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    view2131296401 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread re-enables
    // it after a handled click. This guard is shared by all debounced listeners, so a fast double
    // tap on a sort header is counted once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The default, student and rate headers use the same pattern. Their ids are what onViewClicked
    // switches on.
    view = Utils.findRequiredView(source, R.id.manager_attendance_detail_defult, "method 'onViewClicked'");
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_attendance_detail_stu, "method 'onViewClicked'");
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_attendance_detail_rate, "method 'onViewClicked'");
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAttendanceDetailsActivity target = this.target;
    // A second unbind fails fast instead of hitting null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a reentrant or repeated call sees null
    // and throws.
    this.target = null;

    target.mCommonTitleBarTitleText = null;
    target.mManagerAttendanceDetailContentView = null;
    target.mManagerAttendanceDetailZeroText = null;
    target.mManagerAttendanceDetailNoneText = null;
    target.mManagerAttendanceDetailRecyclerView = null;
    target.mManagerAttendanceDetailStuUp = null;
    target.mManagerAttendanceDetailStuDown = null;
    target.mManagerAttendanceDetailRateUp = null;
    target.mManagerAttendanceDetailRateDown = null;
    target.mManagerAttendanceDetailDefultText = null;
    target.mManagerAttendanceDetailStuText = null;
    target.mManagerAttendanceDetailRateText = null;

    // Listeners are removed because each one captures target. Leaving them would keep the activity
    // reachable through views that outlive it.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
  }
}
