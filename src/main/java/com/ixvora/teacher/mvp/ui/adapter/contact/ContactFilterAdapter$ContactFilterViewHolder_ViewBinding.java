/*
 * Binds ContactFilterViewHolder's tvFilter and itemView fields to the row's views by id, and
 * clears them on unbind. findRequiredViewAsType fails when the id is missing or the view has
 * another type, naming the field in its message.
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

public class ContactFilterAdapter$ContactFilterViewHolder_ViewBinding implements Unbinder {

  private ContactFilterAdapter.ContactFilterViewHolder target;

  @UiThread
  public ContactFilterAdapter$ContactFilterViewHolder_ViewBinding(ContactFilterAdapter.ContactFilterViewHolder target,
      View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFilterAdapter.ContactFilterViewHolder target = this.target;
    // Unbind is allowed once; a second call throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.itemView = null;
  }
}
