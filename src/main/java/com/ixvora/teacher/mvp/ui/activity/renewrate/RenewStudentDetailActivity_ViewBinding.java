/*
 * Binds the detail activity's views to its fields and wires three click sources to its
 * onViewClicked, using ButterKnife's lookup helpers against one root view. The constructor does
 * every lookup up front and keeps the click-only views in this object's own fields. unbind must
 * then be called once, after which the activity's view fields are null and every listener set here
 * is removed.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideImageView;
import com.ixvora.teacher.widget.toolbar.CustomToolbar;

public class RenewStudentDetailActivity_ViewBinding implements Unbinder {
  private RenewStudentDetailActivity target;

  private View ivChatView;

  private View flBackView;

  private View tvRecordView;

  @UiThread
  public RenewStudentDetailActivity_ViewBinding(RenewStudentDetailActivity target) {
    // With only the activity given, the window's decor view is the lookup root, so every id below
    // must exist somewhere in that window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewStudentDetailActivity_ViewBinding(final RenewStudentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the stated class; the
    // quoted text only appears in that error message.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
    target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolbar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.itemClassImg = Utils.findRequiredViewAsType(source, R.id.item_class_img, "field 'itemClassImg'", GlideImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    // The chat icon is both a field and a click target, so it is found once as a plain View and
    // then cast, and one instance serves both roles.
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'iv_chat' and method 'onViewClicked'");
    target.iv_chat = Utils.castView(view, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and record views have no activity field; they are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewStudentDetailActivity target = this.target;
    // Clearing target right after this check makes any second unbind call fail here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMainTitle = null;
    target.custom_toolbar = null;
    target.tvUserName = null;
    target.tv_name = null;
    target.tvLocation = null;
    target.tvGrade = null;
    target.tvSchoolName = null;
    target.itemClassImg = null;
    target.ivGender = null;
    target.iv_chat = null;

    // The anonymous listeners hold the activity through the final target parameter, so leaving
    // them on the views would keep it reachable from the view tree.
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
