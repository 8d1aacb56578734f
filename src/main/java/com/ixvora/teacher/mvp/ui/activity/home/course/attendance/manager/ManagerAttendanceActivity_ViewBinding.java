/*
 * Connects the activity's annotated fields and click handler to views in its layout, and undoes
 * that link in unbind. The constructor finds each required view by id under a source view and
 * stores it in the matching field of the target. A missing view or a view of the wrong type makes
 * the lookup throw, with the field name in the message. Six clickable views get listeners that all
 * forward to onViewClicked, and each of these views is also kept in a field of this binding.
 * unbind clears the target's fields and those listeners, and can succeed only once.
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
import com.ixvora.teacher.widget.progress.SectorProgressView;

public class ManagerAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ManagerAttendanceActivity target;

  /**
   * Each viewNNN field keeps one clickable view found in the constructor, so unbind can remove its
   * listener without looking the view up again.
   */
  private View view2131296401;

  private View view2131296941;

  private View view2131296825;

  private View view2131296827;

  private View view2131296823;

  private View view2131296821;

  @UiThread
  public ManagerAttendanceActivity_ViewBinding(ManagerAttendanceActivity target) {
    // Searches from the window's decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerAttendanceActivity_ViewBinding(final ManagerAttendanceActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view in turn before it is copied into its own
    // field.
    View view;
    // The string argument describes the field and appears in the exception message when the id is
    // absent or the view has another type.
    target.mCommonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mCommonTitleBarTitleText'", TextView.class);
    target.mManagerAttendanceRecyclerView = Utils.findRequiredViewAsType(source, R.id.manager_attendance_recycler_view, "field 'mManagerAttendanceRecyclerView'", RecyclerView.class);
    target.mManagerAttendanceContentView = Utils.findRequiredViewAsType(source, R.id.manager_attendance_content_view, "field 'mManagerAttendanceContentView'", CoordinatorLayout.class);
    target.mManagerAttendanceAllStu = Utils.findRequiredViewAsType(source, R.id.manager_attendance_all_stu, "field 'mManagerAttendanceAllStu'", TextView.class);
    target.mManagerAttendanceRateText = Utils.findRequiredViewAsType(source, R.id.manager_attendance_rate_text, "field 'mManagerAttendanceRateText'", TextView.class);
    target.mManagerAttendanceNoneStu = Utils.findRequiredViewAsType(source, R.id.manager_attendance_none_stu, "field 'mManagerAttendanceNoneStu'", TextView.class);
    target.mImgEffectiveStuUp = Utils.findRequiredViewAsType(source, R.id.img_effective_stu_up, "field 'mImgEffectiveStuUp'", ImageView.class);
    target.mImgEffectiveStuDown = Utils.findRequiredViewAsType(source, R.id.img_effective_stu_down, "field 'mImgEffectiveStuDown'", ImageView.class);
    target.mImgAttendaceStuUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_up, "field 'mImgAttendaceStuUp'", ImageView.class);
    target.mImgAttendaceStuDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_down, "field 'mImgAttendaceStuDown'", ImageView.class);
    target.mImgAttendaceNumUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_num_up, "field 'mImgAttendaceNumUp'", ImageView.class);
    target.mImgAttendaceNumDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_num_down, "field 'mImgAttendaceNumDown'", ImageView.class);
    target.mManagerAttendanceContentProgress = Utils.findRequiredViewAsType(source, R.id.manager_attendance_content_progress, "field 'mManagerAttendanceContentProgress'", SectorProgressView.class);
    target.mLayoutOrderDefaultText = Utils.findRequiredViewAsType(source, R.id.layout_order_default_text, "field 'mLayoutOrderDefaultText'", TextView.class);
    target.mLayoutOrderEffectiveStuText = Utils.findRequiredViewAsType(source, R.id.layout_order_effective_stu_text, "field 'mLayoutOrderEffectiveStuText'", TextView.class);
    target.mLayoutOrderAttendaceStuText = Utils.findRequiredViewAsType(source, R.id.layout_order_attendace_stu_text, "field 'mLayoutOrderAttendaceStuText'", TextView.class);
    target.mLayoutOrderAttendaceNumText = Utils.findRequiredViewAsType(source, R.id.layout_order_attendace_num_text, "field 'mLayoutOrderAttendaceNumText'", TextView.class);
    // Clickable views are fetched without a type check, since only View.setOnClickListener is
    // needed.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    view2131296401 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its shared enable flag is reset
    // on the main thread, so rapid repeated taps on any of these views run onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener passes the clicked view along, and onViewClicked tells the six apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.manager_attendance_detail_card_view, "method 'onViewClicked'");
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_default, "method 'onViewClicked'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_effective_stu, "method 'onViewClicked'");
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_attendace_stu, "method 'onViewClicked'");
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_attendace_num, "method 'onViewClicked'");
    view2131296821 = view;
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
    ManagerAttendanceActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.mCommonTitleBarTitleText = null;
    target.mManagerAttendanceRecyclerView = null;
    target.mManagerAttendanceContentView = null;
    target.mManagerAttendanceAllStu = null;
    target.mManagerAttendanceRateText = null;
    target.mManagerAttendanceNoneStu = null;
    target.mImgEffectiveStuUp = null;
    target.mImgEffectiveStuDown = null;
    target.mImgAttendaceStuUp = null;
    target.mImgAttendaceStuDown = null;
    target.mImgAttendaceNumUp = null;
    target.mImgAttendaceNumDown = null;
    target.mManagerAttendanceContentProgress = null;
    target.mLayoutOrderDefaultText = null;
    target.mLayoutOrderEffectiveStuText = null;
    target.mLayoutOrderAttendaceStuText = null;
    target.mLayoutOrderAttendaceNumText = null;

    // Detaching each listener breaks the link from the view to the anonymous listener, which
    // captured the target activity.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
  }
}
