/*
 * Binds GroupMembersActivity's views. The constructor looks up the title text, the member
 * RecyclerView and the back layout in the given root and routes back taps to the activity's click
 * method. unbind undoes this once, clearing the fields and the listener so the activity's view
 * references are released; a second call throws IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class GroupMembersActivity_ViewBinding implements Unbinder {
  private GroupMembersActivity target;

  private View commonTitleBarBackLayout;

  @UiThread
  public GroupMembersActivity_ViewBinding(GroupMembersActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMembersActivity_ViewBinding(final GroupMembersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or of another type, naming the
    // field in its message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    target.rv_group_members = Utils.findRequiredViewAsType(source, R.id.rv_group_members, "field 'rv_group_members'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
    commonTitleBarBackLayout = view;
    // The debouncing listener collapses rapid repeated taps into one call of click, so the back
    // action cannot fire twice in a burst.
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
    GroupMembersActivity target = this.target;
    // target doubles as the bound flag: nulling it first makes any later unbind fail instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_group_members = null;

    commonTitleBarBackLayout.setOnClickListener(null);
    commonTitleBarBackLayout = null;
  }
}
