/*
 * Binds ContactViewHolder's itemHeaderTitle, contactItemHeaderLayout and listView fields to the
 * row's views by id, and sets them back to null on unbind. findRequiredViewAsType fails when a
 * view is missing or has the wrong type, naming the field in its message.
 */
package com.ixvora.teacher.mvp.ui.adapter.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.listview.MyListView;

public class ContactsAdapter$ContactViewHolder_ViewBinding implements Unbinder {

  private ContactsAdapter.ContactViewHolder target;

  @UiThread
  public ContactsAdapter$ContactViewHolder_ViewBinding(ContactsAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.itemHeaderTitle = Utils.findRequiredViewAsType(source, R.id.item_header_title, "field 'itemHeaderTitle'", TextView.class);
    target.contactItemHeaderLayout = Utils.findRequiredViewAsType(source, R.id.contact_item_header_layout, "field 'contactItemHeaderLayout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.ContactViewHolder target = this.target;
    // Unbind may run only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeaderTitle = null;
    target.contactItemHeaderLayout = null;
    target.listView = null;
  }
}
