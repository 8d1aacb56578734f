/*
 * Connects RenewStudentActivity's ButterKnife fields and click handlers to its layout, and undoes
 * this in unbind. The constructor finds each required view by id, casts it and assigns it to the
 * activity. The right title and the back frame both forward clicks to onViewClicked through
 * debouncing listeners. Their views are also held here so those listeners can be removed later.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.widget.toolbar.CustomToolbar;

public class RenewStudentActivity_ViewBinding implements Unbinder {
  private RenewStudentActivity target;

  private View rightTitleView;

  private View flBackView;

  @UiThread
  public RenewStudentActivity_ViewBinding(RenewStudentActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewStudentActivity_ViewBinding(final RenewStudentActivity target, View source) {
    this.target = target;

    View view;
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolbar.class);
    // The right title is both a field and a click target, so the found view is cast for the field
    // and also kept as rightTitleView.
    view = Utils.findRequiredView(source, R.id.txt_right_title, "field 'txtRightTitle' and method 'onViewClicked'");
    target.txtRightTitle = Utils.castView(view, R.id.txt_right_title, "field 'txtRightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The back frame has no field; it is looked up only so the click listener can be attached.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    flBackView = view;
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
    RenewStudentActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMainTitle = null;
    target.custom_toolbar = null;
    target.txtRightTitle = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}
