/*
 * Connects an EditUserInfoActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and wires three clickable views to the activity's click
 * method. Those three views are also kept here so unbind can remove their listeners. unbind nulls
 * every field it filled and may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.user.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.taglayout.FlowTagLayout;

/**
 * Holds the activity only between construction and unbind. A null target marks the binding as
 * cleared.
 */
public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  /**
   * The clickable views are kept here, and not looked up again, so unbind can detach their
   * listeners even after the activity's fields are nulled.
   */
  private View tvCommitClick;

  private View tvSaveClick;

  private View backLayoutClick;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // With no explicit root, lookups search the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type. The quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ScrollView.class);
    target.iv_user_gender = Utils.findRequiredViewAsType(source, R.id.iv_user_gender, "field 'iv_user_gender'", ImageView.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    target.rv_user_info_list = Utils.findRequiredViewAsType(source, R.id.rv_user_info_list, "field 'rv_user_info_list'", RecyclerView.class);
    target.fl_user_tag_list = Utils.findRequiredViewAsType(source, R.id.fl_user_tag_list, "field 'fl_user_tag_list'", FlowTagLayout.class);
    target.rv_user_life_video_list = Utils.findRequiredViewAsType(source, R.id.rv_user_life_video_list, "field 'rv_user_life_video_list'", RecyclerView.class);
    target.rv_user_life_image_list = Utils.findRequiredViewAsType(source, R.id.rv_user_life_image_list, "field 'rv_user_life_image_list'", RecyclerView.class);
    target.rv_user_teaching_video_list = Utils.findRequiredViewAsType(source, R.id.rv_user_teaching_video_list, "field 'rv_user_teaching_video_list'", RecyclerView.class);
    target.rv_user_teaching_image_list = Utils.findRequiredViewAsType(source, R.id.rv_user_teaching_image_list, "field 'rv_user_teaching_image_list'", RecyclerView.class);
    // The commit view is both stored in a field and made clickable, so it is looked up once and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'click'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitClick = view;
    // The debouncing listener drops extra clicks while one is already being delivered. Every
    // click, whatever the view, goes to the same click method, which tells the views apart by the
    // View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'click'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back area is only clickable. It has no field on the activity, so it is held only in
    // backLayoutClick.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
    backLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of a layout that is being torn
    // down.
    target.tv_title = null;
    target.ll_loading = null;
    target.ll_error = null;
    target.sv_content = null;
    target.iv_user_gender = null;
    target.iv_user_image = null;
    target.rv_user_info_list = null;
    target.fl_user_tag_list = null;
    target.rv_user_life_video_list = null;
    target.rv_user_life_image_list = null;
    target.rv_user_teaching_video_list = null;
    target.rv_user_teaching_image_list = null;
    target.tv_commit = null;
    target.tv_save = null;

    // Listener removal comes last, after the target is cleared, because these views are reached
    // through this object's own fields.
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
    backLayoutClick.setOnClickListener(null);
    backLayoutClick = null;
  }
}
