/*
 * Binds the search activity's fields to views in its layout and routes back-layout clicks to
 * onViewClicked. Each lookup fails if the id is missing or has the wrong type. unbind clears the
 * fields and the listener, and throws if run twice.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ContactSearchActivity_ViewBinding implements Unbinder {
  private ContactSearchActivity target;

  private View commonTitleBarBackLayoutView;

  @UiThread
  public ContactSearchActivity_ViewBinding(ContactSearchActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactSearchActivity_ViewBinding(final ContactSearchActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    // The back layout is both a field and a click target, so it is found untyped and then cast to
    // FrameLayout.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "field 'commonTitleBarBackLayout' and method 'onViewClicked'");
    target.commonTitleBarBackLayout = Utils.castView(view, R.id.common_title_bar_back_layout, "field 'commonTitleBarBackLayout'", FrameLayout.class);
    commonTitleBarBackLayoutView = view;
    // Suppresses rapid repeated taps, so back finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Bound as EditText because the search activity attaches a text watcher to it.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.listSearchResult = Utils.findRequiredViewAsType(source, R.id.list_search_result, "field 'listSearchResult'", ListView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.imgBack = null;
    target.commonTitleBarBackLayout = null;
    target.etSearchContent = null;
    target.listSearchResult = null;
    target.llEmpty = null;

    // Detaches the listener so the view no longer points back at the activity.
    commonTitleBarBackLayoutView.setOnClickListener(null);
    commonTitleBarBackLayoutView = null;
  }
}
