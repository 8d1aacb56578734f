/*
 * Binds the activity's title, progress, count, arrow and list views into its fields, and wires
 * five clickable layouts to its onViewClicked method. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Every click view is kept
 * in a field so that unbind can detach its listener. The unbind method reverses all of this once:
 * it nulls the activity's fields, removes the listeners and drops the stored views.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.overview;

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
import com.ixvora.teacher.widget.progress.SectorProgressView;

public class AttendanceProductOvveriwActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks this binding as already
   * released.
   */
  private AttendanceProductOvveriwActivity target;

  /**
   * Kept only so that unbind can remove the back layout's click listener. The four layout fields
   * below are kept for the same reason for their own views.
   */
  private View commonTitleBarBackLayout;

  private View layoutOrderDefault;

  private View layoutOrderEffectiveStu;

  private View layoutOrderAttendaceStu;

  private View layoutOrderAttendaceNum;

  @UiThread
  public AttendanceProductOvveriwActivity_ViewBinding(AttendanceProductOvveriwActivity target) {
    // The decor view is the search root, so the activity's content must already be set. Otherwise
    // the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceProductOvveriwActivity_ViewBinding(final AttendanceProductOvveriwActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn. The field assignment after each lookup is what keeps
    // a reference for unbind.
    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.mCommonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mCommonTitleBarTitleText'", TextView.class);
    target.mManagerAttendanceContentProgress = Utils.findRequiredViewAsType(source, R.id.manager_attendance_content_progress, "field 'mManagerAttendanceContentProgress'", SectorProgressView.class);
    target.mManagerAttendanceAllStu = Utils.findRequiredViewAsType(source, R.id.manager_attendance_all_stu, "field 'mManagerAttendanceAllStu'", TextView.class);
    target.mManagerAttendanceRateText = Utils.findRequiredViewAsType(source, R.id.manager_attendance_rate_text, "field 'mManagerAttendanceRateText'", TextView.class);
    target.mManagerAttendanceNoneStu = Utils.findRequiredViewAsType(source, R.id.manager_attendance_none_stu, "field 'mManagerAttendanceNoneStu'", TextView.class);
    target.mImgEffectiveStuUp = Utils.findRequiredViewAsType(source, R.id.img_effective_stu_up, "field 'mImgEffectiveStuUp'", ImageView.class);
    target.mImgEffectiveStuDown = Utils.findRequiredViewAsType(source, R.id.img_effective_stu_down, "field 'mImgEffectiveStuDown'", ImageView.class);
    target.mImgAttendaceStuUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_up, "field 'mImgAttendaceStuUp'", ImageView.class);
    target.mImgAttendaceStuDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_down, "field 'mImgAttendaceStuDown'", ImageView.class);
    target.mImgAttendaceNumUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_num_up, "field 'mImgAttendaceNumUp'", ImageView.class);
    target.mImgAttendaceNumDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_num_down, "field 'mImgAttendaceNumDown'", ImageView.class);
    target.mManagerAttendanceRecyclerView = Utils.findRequiredViewAsType(source, R.id.manager_attendance_recycler_view, "field 'mManagerAttendanceRecyclerView'", RecyclerView.class);
    target.mManagerAttendanceContentView = Utils.findRequiredViewAsType(source, R.id.manager_attendance_content_view, "field 'mManagerAttendanceContentView'", CoordinatorLayout.class);
    target.mLayoutOrderDefaultText = Utils.findRequiredViewAsType(source, R.id.layout_order_default_text, "field 'mLayoutOrderDefaultText'", TextView.class);
    target.mLayoutOrderEffectiveStuText = Utils.findRequiredViewAsType(source, R.id.layout_order_effective_stu_text, "field 'mLayoutOrderEffectiveStuText'", TextView.class);
    target.mLayoutOrderAttendaceStuText = Utils.findRequiredViewAsType(source, R.id.layout_order_attendace_stu_text, "field 'mLayoutOrderAttendaceStuText'", TextView.class);
    target.mLayoutOrderAttendaceNumText = Utils.findRequiredViewAsType(source, R.id.layout_order_attendace_num_text, "field 'mLayoutOrderAttendaceNumText'", TextView.class);
    // The message names the handler method instead of a field, because this view is wired for
    // clicks only and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    commonTitleBarBackLayout = view;
    // The debouncing listener ignores taps that arrive before the main thread has run its posted
    // re-enable, so a double tap reaches onViewClicked once. All five views share this handler, so
    // the activity can tell them apart only by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_default, "method 'onViewClicked'");
    layoutOrderDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_effective_stu, "method 'onViewClicked'");
    layoutOrderEffectiveStu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_attendace_stu, "method 'onViewClicked'");
    layoutOrderAttendaceStu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_attendace_num, "method 'onViewClicked'");
    layoutOrderAttendaceNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides this must still call it to release the
   * activity's fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AttendanceProductOvveriwActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call trips the guard above.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // outlives its layout. Code that reads these fields after unbind gets null.
    target.mCommonTitleBarTitleText = null;
    target.mManagerAttendanceContentProgress = null;
    target.mManagerAttendanceAllStu = null;
    target.mManagerAttendanceRateText = null;
    target.mManagerAttendanceNoneStu = null;
    target.mImgEffectiveStuUp = null;
    target.mImgEffectiveStuDown = null;
    target.mImgAttendaceStuUp = null;
    target.mImgAttendaceStuDown = null;
    target.mImgAttendaceNumUp = null;
    target.mImgAttendaceNumDown = null;
    target.mManagerAttendanceRecyclerView = null;
    target.mManagerAttendanceContentView = null;
    target.mLayoutOrderDefaultText = null;
    target.mLayoutOrderEffectiveStuText = null;
    target.mLayoutOrderAttendaceStuText = null;
    target.mLayoutOrderAttendaceNumText = null;

    // Removing each listener drops the anonymous listener that captures target, so the view no
    // longer keeps the activity reachable. The stored view reference is then released as well.
    commonTitleBarBackLayout.setOnClickListener(null);
    commonTitleBarBackLayout = null;
    layoutOrderDefault.setOnClickListener(null);
    layoutOrderDefault = null;
    layoutOrderEffectiveStu.setOnClickListener(null);
    layoutOrderEffectiveStu = null;
    layoutOrderAttendaceStu.setOnClickListener(null);
    layoutOrderAttendaceStu = null;
    layoutOrderAttendaceNum.setOnClickListener(null);
    layoutOrderAttendaceNum = null;
  }
}
