/*
 * Butter Knife binding for RenewrateDetailActivity: the constructor finds each bound view under
 * the source view, checks its type and stores it into the activity's field. On the four clickable
 * views it installs debouncing listeners that all forward to onViewClicked. Those four views are
 * also kept in fields here, so that unbind can detach their listeners after nulling every view
 * field. A binding can be unbound only once.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.progress.DashboardView;

public class RenewrateDetailActivity_ViewBinding implements Unbinder {
  private RenewrateDetailActivity target;

  private View view2131296879;

  private View view2131296403;

  private View view2131297307;

  private View view2131296401;

  @UiThread
  public RenewrateDetailActivity_ViewBinding(RenewrateDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewrateDetailActivity_ViewBinding(final RenewrateDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the view is missing or not
    // of the requested class.
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Views that are both a field and a click target are first found untyped, then cast for the
    // field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onViewClicked'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    view2131296879 = view;
    // The debouncing listener ignores taps that arrive before the main thread re-enables it, so a
    // double tap does not start two retries or open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detail_layout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detail_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_my_course, "field 'rl_my_course' and method 'onViewClicked'");
    target.rl_my_course = Utils.castView(view, R.id.rl_my_course, "field 'rl_my_course'", RelativeLayout.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_rank_list = Utils.findRequiredViewAsType(source, R.id.ll_rank_list, "field 'll_rank_list'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_right_layout, "field 'mRight' and method 'onViewClicked'");
    target.mRight = Utils.castView(view, R.id.common_title_bar_right_layout, "field 'mRight'", FrameLayout.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mIconRight'", ImageView.class);
    target.mDashboardViewX = Utils.findRequiredViewAsType(source, R.id.dashboard_view_x, "field 'mDashboardViewX'", DashboardView.class);
    target.mAlreadyCount = Utils.findRequiredViewAsType(source, R.id.tv_already_count, "field 'mAlreadyCount'", TextView.class);
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTotalCount'", TextView.class);
    target.mChangeCount = Utils.findRequiredViewAsType(source, R.id.tv_change_count, "field 'mChangeCount'", TextView.class);
    target.mDiffCount = Utils.findRequiredViewAsType(source, R.id.tv_diff_count, "field 'mDiffCount'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mRate'", TextView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'mCourseCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_rank_list, "field 'mRecyclerView'", RecyclerView.class);
    // The back layout is bound only to the click method, with no field on the activity, so only
    // the listener reference is stored.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    view2131296401 = view;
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
    RenewrateDetailActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_error = null;
    target.detail_layout = null;
    target.rl_my_course = null;
    target.ll_rank_list = null;
    target.mTitle = null;
    target.mRight = null;
    target.mIconRight = null;
    target.mDashboardViewX = null;
    target.mAlreadyCount = null;
    target.mTotalCount = null;
    target.mChangeCount = null;
    target.mDiffCount = null;
    target.mRate = null;
    target.mCourseName = null;
    target.mCourseCount = null;
    target.mRecyclerView = null;

    // Clearing the listeners drops their hold on the activity through the captured target, so the
    // views no longer keep it reachable.
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
