/*
 * Binds eleven views of a RenewRankTeacherHolder by resource id into the holder's fields when
 * constructed, and unbind clears them again. The binding object is single use, since a second
 * unbind throws.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewRankTeacherHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are cleared.
   */
  private RenewRankTeacherHolder target;

  @UiThread
  public RenewRankTeacherHolder_ViewBinding(RenewRankTeacherHolder target, View source) {
    this.target = target;

    // Lookups throw an exception naming the field when the id is missing or the view has another
    // class, so layout mismatches show at bind time.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.item_renew_rank_content_layout, "field 'mContentLayout'", FrameLayout.class);
    // Plain findRequiredView is enough here and for the divider, because these fields are declared
    // as View and need no cast.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.item_renew_teacher_name, "field 'mTeacherName'", TextView.class);
    target.mPostion = Utils.findRequiredViewAsType(source, R.id.item_postion, "field 'mPostion'", TextView.class);
    target.mImgRank = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'mImgRank'", ImageView.class);
    target.mTeacherPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'mTeacherPhoto'", ImageView.class);
    target.mRenewRate = Utils.findRequiredViewAsType(source, R.id.item_renew_rate, "field 'mRenewRate'", TextView.class);
    target.mAlreadyCount = Utils.findRequiredViewAsType(source, R.id.item_renew_count, "field 'mAlreadyCount'", TextView.class);
    target.mChangeCount = Utils.findRequiredViewAsType(source, R.id.tv_change_count, "field 'mChangeCount'", TextView.class);
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.item_renew_tiotal, "field 'mTotalCount'", TextView.class);
    target.mClassFragmentAdapterItemLine = Utils.findRequiredView(source, R.id.class_fragment_adapter_item_line, "field 'mClassFragmentAdapterItemLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first means any later unbind hits the null check and throws.
    RenewRankTeacherHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so they are not kept
    // alive through the holder after unbinding.
    target.mContentLayout = null;
    target.mViewBg = null;
    target.mTeacherName = null;
    target.mPostion = null;
    target.mImgRank = null;
    target.mTeacherPhoto = null;
    target.mRenewRate = null;
    target.mAlreadyCount = null;
    target.mChangeCount = null;
    target.mTotalCount = null;
    target.mClassFragmentAdapterItemLine = null;
  }
}
