/*
 * Binds a HomeIndexActivity's views from a root view. The pager, the indicator, and the first
 * tab's icon and label are plain lookups. Each of the five tab layouts is stored in a field and
 * also given a debouncing click listener that passes the clicked view to onViewClicked. The tab
 * views are kept here as well so unbind can remove their listeners. unbind clears the activity
 * fields and those listeners, and it may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.home.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.src.widget.viewpage.CustomEnabledScrollViewPager;

public class HomeIndexActivity_ViewBinding implements Unbinder {
  private HomeIndexActivity target;

  private View indexLayoutView;

  private View locLayoutView;

  private View renewLayoutView;

  private View messageLayoutView;

  private View mineLayoutView;

  @UiThread
  public HomeIndexActivity_ViewBinding(HomeIndexActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeIndexActivity_ViewBinding(final HomeIndexActivity target, View source) {
    this.target = target;

    View view;
    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'mHomeViewPager'", CustomEnabledScrollViewPager.class);
    target.mHomeMagicIndicator = Utils.findRequiredViewAsType(source, R.id.home_magic_indicator, "field 'mHomeMagicIndicator'", MagicIndicator.class);
    // A single lookup serves both the field, via castView, and the click listener. The description
    // names both uses, so a missing id or a view that is not a LinearLayout fails with that text.
    view = Utils.findRequiredView(source, R.id.home_tab_index_layout, "field 'mHomeTabIndexLayout' and method 'onViewClicked'");
    target.mHomeTabIndexLayout = Utils.castView(view, R.id.home_tab_index_layout, "field 'mHomeTabIndexLayout'", LinearLayout.class);
    // This and the four fields below hold the same views as the activity's tab fields. They exist
    // here because unbind nulls the activity's copies before it detaches listeners.
    indexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped tab layout; onViewClicked switches on its id to pick the pager
        // position.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab_loc_layout, "field 'mHomeTabLocLayout' and method 'onViewClicked'");
    target.mHomeTabLocLayout = Utils.castView(view, R.id.home_tab_loc_layout, "field 'mHomeTabLocLayout'", LinearLayout.class);
    locLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab_renew_layout, "field 'mHomeTabRenewLayout' and method 'onViewClicked'");
    target.mHomeTabRenewLayout = Utils.castView(view, R.id.home_tab_renew_layout, "field 'mHomeTabRenewLayout'", LinearLayout.class);
    renewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab_message_layout, "field 'mHomeTabMessageLayout' and method 'onViewClicked'");
    target.mHomeTabMessageLayout = Utils.castView(view, R.id.home_tab_message_layout, "field 'mHomeTabMessageLayout'", LinearLayout.class);
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab_mine_layout, "field 'mHomeTabMineLayout' and method 'onViewClicked'");
    target.mHomeTabMineLayout = Utils.castView(view, R.id.home_tab_mine_layout, "field 'mHomeTabMineLayout'", LinearLayout.class);
    mineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not clickable; initData changes these two views' text and image according to the user's
    // role.
    target.mHomeTabIndexCourseImg = Utils.findRequiredViewAsType(source, R.id.home_tab_index_course_img, "field 'mHomeTabIndexCourseImg'", ImageView.class);
    target.mHomeTabIndexCourseText = Utils.findRequiredViewAsType(source, R.id.home_tab_index_course_text, "field 'mHomeTabIndexCourseText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeViewPager = null;
    target.mHomeMagicIndicator = null;
    target.mHomeTabIndexLayout = null;
    target.mHomeTabLocLayout = null;
    target.mHomeTabRenewLayout = null;
    target.mHomeTabMessageLayout = null;
    target.mHomeTabMineLayout = null;
    target.mHomeTabIndexCourseImg = null;
    target.mHomeTabIndexCourseText = null;

    // Detaching the listeners stops later taps from calling onViewClicked, whose tabSelected would
    // otherwise touch tab fields that are now null.
    indexLayoutView.setOnClickListener(null);
    indexLayoutView = null;
    locLayoutView.setOnClickListener(null);
    locLayoutView = null;
    renewLayoutView.setOnClickListener(null);
    renewLayoutView = null;
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    mineLayoutView.setOnClickListener(null);
    mineLayoutView = null;
  }
}
