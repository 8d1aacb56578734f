/*
 * Fills the three text fields of a SysMessageListAdapter.ViewHolder from a message row and clears
 * them in unbind. It is created when the holder calls ButterKnife.bind.
 */
package com.ixvora.teacher.mvp.ui.adapter.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class SysMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SysMessageListAdapter.ViewHolder target;

  @UiThread
  public SysMessageListAdapter$ViewHolder_ViewBinding(SysMessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view is not a TextView.
    target.tv_sys_message_time = Utils.findRequiredViewAsType(source, R.id.tv_sys_message_time, "field 'tv_sys_message_time'", TextView.class);
    target.tv_see_more = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tv_see_more'", TextView.class);
    target.tv_msg_content = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tv_msg_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMessageListAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sys_message_time = null;
    target.tv_see_more = null;
    target.tv_msg_content = null;
  }
}
