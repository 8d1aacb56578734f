/*
 * Finds the avatar, sender name, message detail and date views of a GroupSearchMessageListAdapter
 * row inside source and assigns them to the holder. unbind nulls all four fields and the holder
 * reference, and calling it twice throws IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class GroupSearchMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; that null is how a repeated unbind is detected.
   */
  private GroupSearchMessageListAdapter.ViewHolder target;

  @UiThread
  public GroupSearchMessageListAdapter$ViewHolder_ViewBinding(
      GroupSearchMessageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup fail with the quoted field name
    // in its message.
    target.iv_record_image = Utils.findRequiredViewAsType(source, R.id.iv_record_image, "field 'iv_record_image'", ImageView.class);
    target.tv_chat_name = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tv_chat_name'", TextView.class);
    target.chatting_records_detail = Utils.findRequiredViewAsType(source, R.id.chatting_records_detail, "field 'chatting_records_detail'", TextView.class);
    target.tv_chatting_records_date = Utils.findRequiredViewAsType(source, R.id.tv_chatting_records_date, "field 'tv_chatting_records_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSearchMessageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_record_image = null;
    target.tv_chat_name = null;
    target.chatting_records_detail = null;
    target.tv_chatting_records_date = null;
  }
}
