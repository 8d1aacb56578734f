/*
 * Binds ContactsSubAdapter.ContactViewHolder's itemLayout, itemClassImg and itemClassName to the
 * row's views by id, and clears them on unbind. findRequiredViewAsType fails with the field name
 * when a view is missing or of another type.
 */
package com.ixvora.teacher.mvp.ui.adapter.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideImageView;

public class ContactsSubAdapter$ContactViewHolder_ViewBinding implements Unbinder {

  private ContactsSubAdapter.ContactViewHolder target;

  @UiThread
  public ContactsSubAdapter$ContactViewHolder_ViewBinding(ContactsSubAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemLayout'", RelativeLayout.class);
    target.itemClassImg = Utils.findRequiredViewAsType(source, R.id.item_class_img, "field 'itemClassImg'", GlideImageView.class);
    target.itemClassName = Utils.findRequiredViewAsType(source, R.id.item_class_name, "field 'itemClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsSubAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes any later unbind call throw "Bindings already cleared."
    this.target = null;

    target.itemLayout = null;
    target.itemClassImg = null;
    target.itemClassName = null;
  }
}
