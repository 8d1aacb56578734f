/*
 * Connects the group detail screen's views and clicks to the activity. The constructor looks up
 * each required view by id in the source view, assigns the activity's fields, and attaches a
 * debouncing listener to each of the seven clickable views; every listener forwards to the
 * activity's click method. unbind undoes this once by nulling the activity's fields and detaching
 * the listeners; calling it a second time throws.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.ixvora.teacher.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  /**
   * Each clickable view is also kept here, one field per view, so unbind can still detach its
   * listener after the activity's own fields have been cleared.
   */
  private View view2131296401;

  private View view2131297652;

  private View view2131296524;

  private View view2131296525;

  private View view2131296523;

  private View view2131296514;

  private View view2131296522;

  /**
   * Uses the window's decor view as the search root, so it needs the activity's layout to already
   * be set as its content. Each required lookup throws if its id is not found.
   */
  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    // Reused as a temporary holder for each clickable view while it is being wired.
    View view;
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ScrollView.class);
    // The back layout is both a field and a click target: it is found once, cast to FrameLayout
    // for the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "field 'fl_back' and method 'click'");
    target.fl_back = Utils.castView(view, R.id.common_title_bar_back_layout, "field 'fl_back'", FrameLayout.class);
    view2131296401 = view;
    // The debouncing listener drops clicks that arrive while a previous debounced click is still
    // pending, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    target.rv_group_members = Utils.findRequiredViewAsType(source, R.id.rv_group_members, "field 'rv_group_members'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_more_memebers, "field 'tv_see_more_memebers' and method 'click'");
    target.tv_see_more_memebers = Utils.castView(view, R.id.tv_see_more_memebers, "field 'tv_see_more_memebers'", TextView.class);
    view2131297652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sv_switch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'sv_switch'", SwitchView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_group_notice = Utils.findRequiredViewAsType(source, R.id.tv_group_notice, "field 'tv_group_notice'", TextView.class);
    // Views looked up with only "method 'click'" get a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.fl_group_name, "method 'click'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_group_notice, "method 'click'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_find_history, "method 'click'");
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_clear_message, "method 'click'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_exit_delete, "method 'click'");
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulling target first makes a repeated call fail on the check above instead of touching views a
   * second time. Nulling the activity's fields stops it from keeping references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_error = null;
    target.sv_content = null;
    target.fl_back = null;
    target.tv_title = null;
    target.rv_group_members = null;
    target.tv_see_more_memebers = null;
    target.sv_switch = null;
    target.tv_group_name = null;
    target.tv_group_notice = null;

    // The listeners are removed through the stored references, because the activity holds no field
    // for five of these views.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
  }
}
