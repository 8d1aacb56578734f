/*
 * Connects views in a GraffitiActivity's layout to its fields and routes clicks on twelve of those
 * views to the activity's single onViewClicked method. The constructor looks up each view under a
 * root view, stores it in the matching activity field, and keeps a private reference to every
 * clicked view. unbind reverses this by nulling the thirteen activity fields and removing each
 * click listener, and it may run only once per binding.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.graffiti;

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

public class GraffitiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared.
   */
  private GraffitiActivity target;

  /**
   * Each of these twelve fields holds one view that received a click listener, so unbind can
   * detach that listener later.
   */
  private View view2131296402;

  private View view2131296587;

  private View view2131296586;

  private View view2131296585;

  private View view2131296588;

  private View view2131296590;

  private View view2131296589;

  private View view2131296584;

  private View view2131296401;

  private View view2131296591;

  private View view2131296597;

  private View view2131296596;

  @UiThread
  public GraffitiActivity_ViewBinding(GraffitiActivity target) {
    // Searches the whole window by using the decor view as the root, so any view the activity's
    // layout has inflated can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraffitiActivity_ViewBinding(final GraffitiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent or of another class; the quoted text
    // names the field in that error.
    target.mCommonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mCommonTitleBarTitleText'", TextView.class);
    target.mCommonTitleBarTitleCommitText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_commit_text, "field 'mCommonTitleBarTitleCommitText'", TextView.class);
    // The view is fetched first and cast separately because the same untyped view also gets a
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.common_title_bar_commit_layout, "field 'mCommonTitleBarCommitLayout' and method 'onViewClicked'");
    target.mCommonTitleBarCommitLayout = Utils.castView(view, R.id.common_title_bar_commit_layout, "field 'mCommonTitleBarCommitLayout'", FrameLayout.class);
    view2131296402 = view;
    // The debouncing listener drops extra clicks that arrive before the main thread has handled
    // the previous one, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler calls the same method with the clicked view, so the activity must
        // tell the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graffiti_paint_color_red, "field 'mGraffitiPaintColorRed' and method 'onViewClicked'");
    target.mGraffitiPaintColorRed = Utils.castView(view, R.id.graffiti_paint_color_red, "field 'mGraffitiPaintColorRed'", CheckBox.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graffiti_paint_color_green, "field 'mGraffitiPaintColorGreen' and method 'onViewClicked'");
    target.mGraffitiPaintColorGreen = Utils.castView(view, R.id.graffiti_paint_color_green, "field 'mGraffitiPaintColorGreen'", CheckBox.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graffiti_paint_color_blue, "field 'mGraffitiPaintColorBlue' and method 'onViewClicked'");
    target.mGraffitiPaintColorBlue = Utils.castView(view, R.id.graffiti_paint_color_blue, "field 'mGraffitiPaintColorBlue'", CheckBox.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graffiti_paint_img, "field 'mGraffitiPaintImg' and method 'onViewClicked'");
    target.mGraffitiPaintImg = Utils.castView(view, R.id.graffiti_paint_img, "field 'mGraffitiPaintImg'", ImageView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graffiti_rubber_img, "field 'mGraffitiRubberImg' and method 'onViewClicked'");
    // The rubber control is cast to CheckBox, unlike the paint and undo icons, which are cast to
    // ImageView.
    target.mGraffitiRubberImg = Utils.castView(view, R.id.graffiti_rubber_img, "field 'mGraffitiRubberImg'", CheckBox.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGraffitiContainer = Utils.findRequiredViewAsType(source, R.id.graffiti_container, "field 'mGraffitiContainer'", FrameLayout.class);
    // The divider is kept as a plain View with no cast and no listener.
    target.mViewDivide = Utils.findRequiredView(source, R.id.view_divide_bottom, "field 'mViewDivide'");
    view = Utils.findRequiredView(source, R.id.graffiti_revoke_img, "field 'mGraffitiRevokeImg' and method 'onViewClicked'");
    target.mGraffitiRevokeImg = Utils.castView(view, R.id.graffiti_revoke_img, "field 'mGraffitiRevokeImg'", ImageView.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graffiti_forward_img, "field 'mGraffitiForwardImg' and method 'onViewClicked'");
    target.mGraffitiForwardImg = Utils.castView(view, R.id.graffiti_forward_img, "field 'mGraffitiForwardImg'", ImageView.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGraffitiContainerLayout = Utils.findRequiredViewAsType(source, R.id.graffiti_container_layout, "field 'mGraffitiContainerLayout'", FrameLayout.class);
    // The back layout, save text, write and rotate views get listeners only; no activity field
    // refers to them.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graffiti_save_text, "method 'onViewClicked'");
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graffiti_write_img, "method 'onViewClicked'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graffiti_totate_img, "method 'onViewClicked'");
    view2131296596 = view;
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
    GraffitiActivity target = this.target;
    // A second unbind call throws instead of failing later on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.mCommonTitleBarTitleText = null;
    target.mCommonTitleBarTitleCommitText = null;
    target.mCommonTitleBarCommitLayout = null;
    target.mGraffitiPaintColorRed = null;
    target.mGraffitiPaintColorGreen = null;
    target.mGraffitiPaintColorBlue = null;
    target.mGraffitiPaintImg = null;
    target.mGraffitiRubberImg = null;
    target.mGraffitiContainer = null;
    target.mViewDivide = null;
    target.mGraffitiRevokeImg = null;
    target.mGraffitiForwardImg = null;
    target.mGraffitiContainerLayout = null;

    // Each anonymous listener captures the activity, so it is removed here; otherwise a view that
    // is still held elsewhere would keep the finished activity reachable.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
  }
}
