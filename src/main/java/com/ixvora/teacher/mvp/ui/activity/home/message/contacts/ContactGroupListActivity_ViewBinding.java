/*
 * Connects the group-list activity's annotated fields and click handler to views in its layout.
 * The constructor looks up each view by id and fails if one is missing or has the wrong type. It
 * also wires the back and commit layouts to onViewClicked. unbind clears those fields and
 * listeners, and may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ContactGroupListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ContactGroupListActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View commonTitleBarCommitLayoutView;
  private View commonTitleBarBackLayoutView;

  @UiThread
  public ContactGroupListActivity_ViewBinding(ContactGroupListActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactGroupListActivity_ViewBinding(final ContactGroupListActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the id is absent or has the
    // wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tvTitle'", TextView.class);
    target.commonTitleBarTitleCommitText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_commit_text, "field 'commonTitleBarTitleCommitText'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.common_title_bar_commit_layout, "field 'commonTitleBarCommitLayout' and method 'onViewClicked'");
    target.commonTitleBarCommitLayout = Utils.castView(view, R.id.common_title_bar_commit_layout, "field 'commonTitleBarCommitLayout'", FrameLayout.class);
    commonTitleBarCommitLayoutView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", TextView.class);
    target.listviewGroup = Utils.findRequiredViewAsType(source, R.id.listview_group, "field 'listviewGroup'", ListView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    // The back layout has no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    commonTitleBarBackLayoutView = view;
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
    ContactGroupListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.commonTitleBarTitleCommitText = null;
    target.commonTitleBarCommitLayout = null;
    target.etSearchContent = null;
    target.listviewGroup = null;
    target.contentLayout = null;
    target.llLoading = null;
    target.llEmpty = null;
    target.llError = null;

    // Removes the listeners so the views no longer reach the activity through them.
    commonTitleBarCommitLayoutView.setOnClickListener(null);
    commonTitleBarCommitLayoutView = null;
    commonTitleBarBackLayoutView.setOnClickListener(null);
    commonTitleBarBackLayoutView = null;
  }
}
