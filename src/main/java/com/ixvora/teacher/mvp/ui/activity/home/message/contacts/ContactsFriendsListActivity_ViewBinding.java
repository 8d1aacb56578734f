/*
 * Binds ContactsFriendsListActivity's twelve annotated fields to views in its layout and routes
 * clicks on the back layout to onViewClicked. unbind nulls every bound field, removes the click
 * listener and allows only one unbind per binding. A new field added to the activity with
 * @BindView needs a matching lookup here and a matching null in unbind.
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
import com.ixvora.teacher.widget.SideLetterBar;

public class ContactsFriendsListActivity_ViewBinding implements Unbinder {
  private ContactsFriendsListActivity target;

  /**
   * The back layout is kept so unbind can remove the listener attached to it.
   */
  private View view2131296401;

  @UiThread
  public ContactsFriendsListActivity_ViewBinding(ContactsFriendsListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsFriendsListActivity_ViewBinding(final ContactsFriendsListActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view that is not the expected class, throws
    // with the quoted field name.
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    target.commonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'commonTitleBarTitleText'", TextView.class);
    target.commonTitleBarTitleCommitText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_commit_text, "field 'commonTitleBarTitleCommitText'", TextView.class);
    target.commonTitleBarCommitLayout = Utils.findRequiredViewAsType(source, R.id.common_title_bar_commit_layout, "field 'commonTitleBarCommitLayout'", FrameLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", TextView.class);
    target.studentStickyListview = Utils.findRequiredViewAsType(source, R.id.student_sticky_listview, "field 'studentStickyListview'", ListView.class);
    target.tvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'", TextView.class);
    target.sideView = Utils.findRequiredViewAsType(source, R.id.side_view, "field 'sideView'", SideLetterBar.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    // The quoted text names the target method in the error thrown when the back layout is missing.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    view2131296401 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so repeated taps do not call onViewClicked twice.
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
    ContactsFriendsListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSearch = null;
    target.commonTitleBarTitleText = null;
    target.commonTitleBarTitleCommitText = null;
    target.commonTitleBarCommitLayout = null;
    target.etSearchContent = null;
    target.studentStickyListview = null;
    target.tvLetterOverlay = null;
    target.sideView = null;
    target.contentLayout = null;
    target.llLoading = null;
    target.llEmpty = null;
    target.llError = null;

    // Removing the listener drops its reference to the activity held by the anonymous class.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
