/*
 * Connects the rank list activity's views to its fields and routes three click sources, the error
 * panel, the title bar back area and the sort header, to its onViewClicked, whose switch tells
 * them apart by id. All lookups run once in the constructor against one root view; unbind reverses
 * them and may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RenewSubjectRankListActivity_ViewBinding implements Unbinder {
  private RenewSubjectRankListActivity target;

  private View llErrorView;

  private View commonTitleBarBackLayoutView;

  private View layoutOrderRenewRateView;

  @UiThread
  public RenewSubjectRankListActivity_ViewBinding(RenewSubjectRankListActivity target) {
    // With only the activity given, the window's decor view is the lookup root, so each id below
    // must exist in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewSubjectRankListActivity_ViewBinding(final RenewSubjectRankListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another class; the quoted text
    // is used only in that error message.
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The error panel is both a field, which the show methods toggle, and the retry click target,
    // so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onViewClicked'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    llErrorView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding, on top of the
    // fast-click check the sort branch does itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.mRenewTxt = Utils.findRequiredViewAsType(source, R.id.layout_order_renew_num_text, "field 'mRenewTxt'", TextView.class);
    target.mTeacherCount = Utils.findRequiredViewAsType(source, R.id.tv_teacher_count, "field 'mTeacherCount'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mTitle'", TextView.class);
    target.mImgRateDown = Utils.findRequiredViewAsType(source, R.id.img_rate_num_down, "field 'mImgRateDown'", ImageView.class);
    target.mImgRateUp = Utils.findRequiredViewAsType(source, R.id.img_rate_num_up, "field 'mImgRateUp'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_renew_rate_order, "field 'mRecyclerView'", RecyclerView.class);
    // The back area and sort header are click-only; these fields exist so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    commonTitleBarBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_renew_rate, "method 'onViewClicked'");
    layoutOrderRenewRateView = view;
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
    RenewSubjectRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes a second unbind throw above.
    this.target = null;

    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_error = null;
    target.ll_order = null;
    target.mRenewTxt = null;
    target.mTeacherCount = null;
    target.mTitle = null;
    target.mImgRateDown = null;
    target.mImgRateUp = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // The listeners capture the activity through the final target parameter, so they are removed
    // to stop the view tree keeping it reachable after unbinding.
    llErrorView.setOnClickListener(null);
    llErrorView = null;
    commonTitleBarBackLayoutView.setOnClickListener(null);
    commonTitleBarBackLayoutView = null;
    layoutOrderRenewRateView.setOnClickListener(null);
    layoutOrderRenewRateView = null;
  }
}
