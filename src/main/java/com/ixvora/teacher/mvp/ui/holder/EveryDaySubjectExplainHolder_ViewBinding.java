/*
 * Links every EveryDaySubjectExplainHolder field to the matching view in the explanation item
 * layout, and resets all of them to null in unbind. It must be constructed before the holder's
 * setData runs, and unbind is allowed once.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideRoundImageView;

public class EveryDaySubjectExplainHolder_ViewBinding implements Unbinder {
  private EveryDaySubjectExplainHolder target;

  @UiThread
  public EveryDaySubjectExplainHolder_ViewBinding(EveryDaySubjectExplainHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists in source and the view's class; a mismatch throws
    // with the quoted field name.
    target.mItemExplainTitleText = Utils.findRequiredViewAsType(source, R.id.item_explain_title_text, "field 'mItemExplainTitleText'", TextView.class);
    target.mItemExplainContentText = Utils.findRequiredViewAsType(source, R.id.item_explain_content_text, "field 'mItemExplainContentText'", TextView.class);
    target.mItemExplainOneImg = Utils.findRequiredViewAsType(source, R.id.item_explain_one_img, "field 'mItemExplainOneImg'", GlideRoundImageView.class);
    target.mItemExplainOneLayout = Utils.findRequiredViewAsType(source, R.id.item_explain_one_layout, "field 'mItemExplainOneLayout'", FrameLayout.class);
    target.mItemExplainTwoImg = Utils.findRequiredViewAsType(source, R.id.item_explain_two_img, "field 'mItemExplainTwoImg'", GlideRoundImageView.class);
    target.mItemExplainTwoLayout = Utils.findRequiredViewAsType(source, R.id.item_explain_two_layout, "field 'mItemExplainTwoLayout'", FrameLayout.class);
    // This container is the one setData hides when the file list is empty, so it must be bound
    // like the image frames.
    target.mItemExplainContentLayout = Utils.findRequiredViewAsType(source, R.id.item_explain_content_layout, "field 'mItemExplainContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDaySubjectExplainHolder target = this.target;
    // Guards against double unbinding by throwing once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding unusable even if a later field assignment were to
    // fail.
    this.target = null;

    target.mItemExplainTitleText = null;
    target.mItemExplainContentText = null;
    target.mItemExplainOneImg = null;
    target.mItemExplainOneLayout = null;
    target.mItemExplainTwoImg = null;
    target.mItemExplainTwoLayout = null;
    target.mItemExplainContentLayout = null;
  }
}
