/*
 * Connects MessageFragment's annotated fields and its click handler to views in an inflated
 * layout. The constructor looks up each required view in source and casts it into the target's
 * field. Clickable views get a debouncing listener that forwards to onViewClicked, and they are
 * also kept in this object's own fields. unbind reverses all of this, nulling the target's fields
 * and detaching every listener, and it may run only once per binding.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message;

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

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private MessageFragment target;

  /**
   * These fields keep the clickable views, so unbind can still remove their listeners after it has
   * nulled the target's fields.
   */
  private View view2131296640;

  private View view2131296380;

  private View view2131296641;

  private View view2131297535;

  private View view2131297612;

  private View view2131297611;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source, so a
    // layout lacking any of these views cannot be bound.
    view = Utils.findRequiredView(source, R.id.img_contaract, "field 'img_contaract' and method 'onViewClicked'");
    target.img_contaract = Utils.castView(view, R.id.img_contaract, "field 'img_contaract'", ImageView.class);
    view2131296640 = view;
    // The debouncing listener suppresses clicks that come in quick succession. It passes the
    // clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_conversation, "field 'img_conversation' and method 'onViewClicked'");
    target.img_conversation = Utils.castView(view, R.id.img_conversation, "field 'img_conversation'", ImageView.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_converstation_list, "field 'tv_converstation_list' and method 'onViewClicked'");
    target.tv_converstation_list = Utils.castView(view, R.id.tv_converstation_list, "field 'tv_converstation_list'", TextView.class);
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_list, "field 'tv_message_list' and method 'onViewClicked'");
    target.tv_message_list = Utils.castView(view, R.id.tv_message_list, "field 'tv_message_list'", TextView.class);
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The option row and the search row have no click handler, so they are bound as typed views
    // without a listener.
    target.ll_conversation_option = Utils.findRequiredViewAsType(source, R.id.ll_conversation_option, "field 'll_conversation_option'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_message_clear, "field 'tv_message_clear' and method 'onViewClicked'");
    target.tv_message_clear = Utils.castView(view, R.id.tv_message_clear, "field 'tv_message_clear'", TextView.class);
    view2131297611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_layout_search = Utils.findRequiredViewAsType(source, R.id.ll_layout_search, "field 'll_layout_search'", LinearLayout.class);
    // No cast is needed because the target field is a plain View.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    // The search box is bound only for its click, so no target field is set for it.
    view = Utils.findRequiredView(source, R.id.cet_search_box, "method 'onViewClicked'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target reference is cleared first, so a repeated call throws. The target's fields are
   * cleared next and the listeners last.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_contaract = null;
    target.img_conversation = null;
    target.tv_converstation_list = null;
    target.tv_message_list = null;
    target.ll_conversation_option = null;
    target.tv_message_clear = null;
    target.ll_layout_search = null;
    target.mFakeStatusBar = null;

    // Removing the listeners keeps these views from holding the fragment through the anonymous
    // listener classes.
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
