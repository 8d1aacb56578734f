/*
 * Connects a NewUserInfoActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity. It routes eleven clickable views to the single onViewClicked
 * method and keeps each one in a field of its own so unbind can later remove the listener. unbind
 * throws if run twice, then nulls every field the constructor filled and detaches all the
 * listeners.
 */
package com.ixvora.teacher.mvp.ui.activity.user.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.taglayout.FlowTagLayout;

public class NewUserInfoActivity_ViewBinding implements Unbinder {
  private NewUserInfoActivity target;

  /**
   * One field per clickable view. The names follow the view ids and are used only by unbind to
   * clear listeners.
   */
  private View backLayoutClick;

  private View titleTextClick;

  private View rightLayoutClick;

  private View photoClick;

  private View tagClick;

  private View tagGrilClick;

  private View nameClick;

  private View biyeClick;

  private View xueliClick;

  private View xuekeClick;

  private View jianjieClick;

  @UiThread
  public NewUserInfoActivity_ViewBinding(NewUserInfoActivity target) {
    // Lookups are rooted at the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserInfoActivity_ViewBinding(final NewUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws an IllegalStateException if a required id is missing or has the wrong
    // type, so layout and field types must match.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Views that are both fields and click targets are found once, then cast to the field type. A
    // wrong type fails in castView with the quoted field name.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "field 'commonTitleBarBackLayout' and method 'onViewClicked'");
    target.commonTitleBarBackLayout = Utils.castView(view, R.id.common_title_bar_back_layout, "field 'commonTitleBarBackLayout'", FrameLayout.class);
    backLayoutClick = view;
    // Every listener in this constructor calls the same onViewClicked, which receives the tapped
    // view. Adding a clickable view means adding a field here and a matching clear in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields that are only displayed or changed by the activity get no listener.
    target.flPullDown = Utils.findRequiredViewAsType(source, R.id.fl_pull_down, "field 'flPullDown'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_title_text, "field 'commonTitleBarTitleText' and method 'onViewClicked'");
    target.commonTitleBarTitleText = Utils.castView(view, R.id.common_title_bar_title_text, "field 'commonTitleBarTitleText'", TextView.class);
    titleTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit text and commit layout are bound for display only, unlike the back, title and
    // right areas, which react to clicks.
    target.commonTitleBarTitleCommitText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_commit_text, "field 'commonTitleBarTitleCommitText'", TextView.class);
    target.commonTitleBarCommitLayout = Utils.findRequiredViewAsType(source, R.id.common_title_bar_commit_layout, "field 'commonTitleBarCommitLayout'", FrameLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_right_layout, "field 'commonTitleBarRightLayout' and method 'onViewClicked'");
    target.commonTitleBarRightLayout = Utils.castView(view, R.id.common_title_bar_right_layout, "field 'commonTitleBarRightLayout'", FrameLayout.class);
    rightLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", RelativeLayout.class);
    // The photo view uses the same id and field name. Tapping it reaches onViewClicked like the
    // title-bar areas.
    view = Utils.findRequiredView(source, R.id.iv_user_photo, "field 'iv_user_photo' and method 'onViewClicked'");
    target.iv_user_photo = Utils.castView(view, R.id.iv_user_photo, "field 'iv_user_photo'", ImageView.class);
    photoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id iv_user_tag binds to the field ivUserTag, so a search by id and a search by field
    // name find different spellings.
    view = Utils.findRequiredView(source, R.id.iv_user_tag, "field 'ivUserTag' and method 'onViewClicked'");
    target.ivUserTag = Utils.castView(view, R.id.iv_user_tag, "field 'ivUserTag'", ImageView.class);
    tagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A separate clickable image from ivUserTag, with its own listener field, tagGrilClick.
    view = Utils.findRequiredView(source, R.id.iv_user_tag_gril, "field 'iv_user_tag_gril' and method 'onViewClicked'");
    target.iv_user_tag_gril = Utils.castView(view, R.id.iv_user_tag_gril, "field 'iv_user_tag_gril'", ImageView.class);
    tagGrilClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    // The name row and the three rows after it share the pattern of a clickable text view followed
    // by an unclickable CheckBox.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    nameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_biye_yuanxiao, "field 'tvBiyeYuanxiao' and method 'onViewClicked'");
    target.tvBiyeYuanxiao = Utils.castView(view, R.id.tv_biye_yuanxiao, "field 'tvBiyeYuanxiao'", TextView.class);
    biyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CheckBox gets no listener here, so any check handling belongs to the activity.
    target.cbBiye = Utils.findRequiredViewAsType(source, R.id.cb_biye, "field 'cbBiye'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xueli, "field 'tvXueli' and method 'onViewClicked'");
    target.tvXueli = Utils.castView(view, R.id.tv_xueli, "field 'tvXueli'", TextView.class);
    xueliClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like cbBiye, this CheckBox is bound as a field only.
    target.cbXueli = Utils.findRequiredViewAsType(source, R.id.cb_xueli, "field 'cbXueli'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xueke, "field 'tvXueke' and method 'onViewClicked'");
    target.tvXueke = Utils.castView(view, R.id.tv_xueke, "field 'tvXueke'", TextView.class);
    xuekeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view. Every clickable view bound above has a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.tv_jianjie, "field 'tvJianjie' and method 'onViewClicked'");
    target.tvJianjie = Utils.castView(view, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    jianjieClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are fields only: the tag layout, two lists, the right-hand text, the
    // pull-down image and the scroll view.
    target.flUserTagList = Utils.findRequiredViewAsType(source, R.id.fl_user_tag_list, "field 'flUserTagList'", FlowTagLayout.class);
    target.rv_personal_files = Utils.findRequiredViewAsType(source, R.id.rv_personal_files, "field 'rv_personal_files'", RecyclerView.class);
    target.rv_class_files = Utils.findRequiredViewAsType(source, R.id.rv_class_files, "field 'rv_class_files'", RecyclerView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.ivPullDown = Utils.findRequiredViewAsType(source, R.id.iv_pull_down, "field 'ivPullDown'", ImageView.class);
    // The field name nestedScrollView differs from its id, content_scroll, so the layout must keep
    // that id.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.content_scroll, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserInfoActivity target = this.target;
    // A cleared binding throws at once, so unbind runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so even a failure partway through leaves the binding
    // marked as cleared.
    this.target = null;

    // Each field the constructor assigned is reset to null, including those that also hold a
    // listener.
    target.imgBack = null;
    target.commonTitleBarBackLayout = null;
    target.flPullDown = null;
    target.commonTitleBarTitleText = null;
    target.commonTitleBarTitleCommitText = null;
    target.commonTitleBarCommitLayout = null;
    target.imgRight = null;
    target.commonTitleBarRightLayout = null;
    target.searchTitleBar = null;
    target.iv_user_photo = null;
    target.ivUserTag = null;
    target.iv_user_tag_gril = null;
    target.flLeft = null;
    target.tvName = null;
    target.tvBiyeYuanxiao = null;
    target.cbBiye = null;
    target.tvXueli = null;
    target.cbXueli = null;
    target.tvXueke = null;
    target.tvJianjie = null;
    target.flUserTagList = null;
    target.rv_personal_files = null;
    target.rv_class_files = null;
    target.textRight = null;
    target.ivPullDown = null;
    target.nestedScrollView = null;

    // Listeners are detached through the views kept here, because the activity's matching fields
    // are already null at this point.
    backLayoutClick.setOnClickListener(null);
    backLayoutClick = null;
    titleTextClick.setOnClickListener(null);
    titleTextClick = null;
    rightLayoutClick.setOnClickListener(null);
    rightLayoutClick = null;
    photoClick.setOnClickListener(null);
    photoClick = null;
    tagClick.setOnClickListener(null);
    tagClick = null;
    tagGrilClick.setOnClickListener(null);
    tagGrilClick = null;
    nameClick.setOnClickListener(null);
    nameClick = null;
    biyeClick.setOnClickListener(null);
    biyeClick = null;
    xueliClick.setOnClickListener(null);
    xueliClick = null;
    xuekeClick.setOnClickListener(null);
    xuekeClick = null;
    // The eleventh and last listener is cleared, matching the count wired in the constructor.
    jianjieClick.setOnClickListener(null);
    jianjieClick = null;
  }
}
