/*
 * Binds ContactsGroupAdapter.ContactViewHolder's itemHeaderTitle and listView to the row's views
 * by id, and clears both on unbind. A missing or mistyped view makes findRequiredViewAsType fail
 * with the field name in its message.
 */
package com.ixvora.teacher.mvp.ui.adapter.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.listview.MyListView;

public class ContactsGroupAdapter$ContactViewHolder_ViewBinding implements Unbinder {

  private ContactsGroupAdapter.ContactViewHolder target;

  @UiThread
  public ContactsGroupAdapter$ContactViewHolder_ViewBinding(ContactsGroupAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.itemHeaderTitle = Utils.findRequiredViewAsType(source, R.id.item_header_title, "field 'itemHeaderTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsGroupAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call throws instead of repeating the work.
    this.target = null;

    target.itemHeaderTitle = null;
    target.listView = null;
  }
}
