/*
 * Connects a RenewStudentSearchAdapter.SearchViewHolder to its row views. The constructor finds
 * four views by id in source and assigns them to the holder's fields. unbind sets those fields
 * back to null and drops the reference to the holder, so the views are no longer held through it.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideImageView;

public class RenewStudentSearchAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private RenewStudentSearchAdapter.SearchViewHolder target;

  @UiThread
  public RenewStudentSearchAdapter$SearchViewHolder_ViewBinding(RenewStudentSearchAdapter.SearchViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the id is absent from source
    // or the view found is not of the stated type.
    target.itemClassImg = Utils.findRequiredViewAsType(source, R.id.item_class_img, "field 'itemClassImg'", GlideImageView.class);
    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", RelativeLayout.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    target.itemClassName = Utils.findRequiredViewAsType(source, R.id.item_class_name, "field 'itemClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewStudentSearchAdapter.SearchViewHolder target = this.target;
    // Calling unbind again throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemClassImg = null;
    target.item_view = null;
    target.iv_tag = null;
    target.itemClassName = null;
  }
}
