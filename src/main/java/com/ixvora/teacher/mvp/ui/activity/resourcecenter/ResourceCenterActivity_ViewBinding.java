/*
 * ButterKnife binding for ResourceCenterActivity. The constructor looks up each annotated view in
 * the source view, casts it, and stores it in the activity's fields. It gives the four clickable
 * views listeners that route into the activity's click method. unbind undoes both steps, and it
 * may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.resourcecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.CheckEditTextView;

public class ResourceCenterActivity_ViewBinding implements Unbinder {
  private ResourceCenterActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View view2131296401;

  private View view2131297569;

  private View view2131296791;

  private View view2131297533;

  @UiThread
  public ResourceCenterActivity_ViewBinding(ResourceCenterActivity target) {
    // The window's decor view is used as the lookup root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceCenterActivity_ViewBinding(final ResourceCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a view removed from
    // activity_resource_center fails here at bind time, not later on use.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "field 'common_title_bar_back_layout' and method 'click'");
    target.common_title_bar_back_layout = Utils.castView(view, R.id.common_title_bar_back_layout, "field 'common_title_bar_back_layout'", FrameLayout.class);
    view2131296401 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_type, "field 'tv_filter_type' and method 'click'");
    target.tv_filter_type = Utils.castView(view, R.id.tv_filter_type, "field 'tv_filter_type'", TextView.class);
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort_type, "field 'iv_sort_type' and method 'click'");
    target.iv_sort_type = Utils.castView(view, R.id.iv_sort_type, "field 'iv_sort_type'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views get no click handler here; the activity adds their listeners itself in initData.
    target.cet_search_box = Utils.findRequiredViewAsType(source, R.id.cet_search_box, "field 'cet_search_box'", CheckEditTextView.class);
    target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cb_check_all'", CheckBox.class);
    target.tv_pick_total_count = Utils.findRequiredViewAsType(source, R.id.tv_pick_total_count, "field 'tv_pick_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131297533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceCenterActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_back_layout = null;
    target.common_title_bar_title_text = null;
    target.tv_filter_type = null;
    target.iv_sort_type = null;
    target.cet_search_box = null;
    target.cb_check_all = null;
    target.tv_pick_total_count = null;
    target.tv_confirm = null;

    // The listeners are removed so the views no longer hold a reference to the activity through
    // the anonymous classes.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
  }
}
