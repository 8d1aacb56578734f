/*
 * Binds views from a fragment layout to fields of an AssistantViewTestFragment, sends taps on
 * seven of those views to its click method, and undoes both in unbind. The constructor finds each
 * view by resource id inside the given source view and casts it to the field's type. It also keeps
 * every clickable view in its own field so unbind can later detach that view's listener. The
 * constructor must run before the fragment reads any bound field, and unbind can succeed only once
 * per binding.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.imageview.StatusImage;

/**
 * Holds the fragment as target until unbind sets it to null; that null is how unbind detects a
 * second call.
 */
public class AssistantViewTestFragment_ViewBinding implements Unbinder {
  private AssistantViewTestFragment target;

  /**
   * Each of these seven view fields keeps a clickable view only so unbind can remove its listener;
   * three of them hold views that have no matching fragment field.
   */
  private View view2131296403;

  private View view2131297506;

  private View view2131297568;

  private View view2131297636;

  private View view2131296639;

  private View view2131297648;

  private View view2131297527;

  /**
   * Runs on the UI thread; if source lacks any of the listed ids, findRequiredView throws, so the
   * layout must contain every one of them.
   */
  @UiThread
  public AssistantViewTestFragment_ViewBinding(final AssistantViewTestFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so the instance that is cast into a field is the same one
    // stored for unbind and given a listener.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    // The description names both the field and the click method, so the error raised for a missing
    // id tells which binding failed.
    view = Utils.findRequiredView(source, R.id.common_title_bar_right_layout, "field 'fl_right_menu' and method 'click'");
    target.fl_right_menu = Utils.castView(view, R.id.common_title_bar_right_layout, "field 'fl_right_menu'", FrameLayout.class);
    view2131296403 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same click method with the tapped view, so the fragment has
        // to tell the sources apart by the view's id.
        target.click(p0);
      }
    });
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'iv_right'", ImageView.class);
    target.tv_seen_upload_hint = Utils.findRequiredViewAsType(source, R.id.tv_seen_upload_hint, "field 'tv_seen_upload_hint'", TextView.class);
    target.tv_complete_percent_hint = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent_hint, "field 'tv_complete_percent_hint'", TextView.class);
    target.tv_rs_name_count = Utils.findRequiredViewAsType(source, R.id.tv_rs_name_count, "field 'tv_rs_name_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_point_entry, "field 'tv_check_point_entry' and method 'click'");
    target.tv_check_point_entry = Utils.castView(view, R.id.tv_check_point_entry, "field 'tv_check_point_entry'", TextView.class);
    view2131297506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_avaiable_student_count_hint = Utils.findRequiredViewAsType(source, R.id.tv_avaiable_student_count_hint, "field 'tv_avaiable_student_count_hint'", TextView.class);
    target.tv_avaiable_student_count = Utils.findRequiredViewAsType(source, R.id.tv_avaiable_student_count, "field 'tv_avaiable_student_count'", TextView.class);
    target.tv_seen_upload_count = Utils.findRequiredViewAsType(source, R.id.tv_seen_upload_count, "field 'tv_seen_upload_count'", TextView.class);
    target.tv_complete_percent_value = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent_value, "field 'tv_complete_percent_value'", TextView.class);
    target.ll_filter_layout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'll_filter_layout'", LinearLayout.class);
    target.rv_filter_list = Utils.findRequiredViewAsType(source, R.id.rv_filter_list, "field 'rv_filter_list'", RecyclerView.class);
    target.tv_student_total_count = Utils.findRequiredViewAsType(source, R.id.tv_student_total_count, "field 'tv_student_total_count'", TextView.class);
    target.et_min_value = Utils.findRequiredViewAsType(source, R.id.et_min_value, "field 'et_min_value'", EditText.class);
    target.et_max_value = Utils.findRequiredViewAsType(source, R.id.et_max_value, "field 'et_max_value'", EditText.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_default, "field 'tv_filter_default' and method 'click'");
    target.tv_filter_default = Utils.castView(view, R.id.tv_filter_default, "field 'tv_filter_default'", TextView.class);
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // StatusImage is the app's own widget; castView throws if the view with this id in the layout
    // is not a StatusImage.
    target.iv_filter_indicator = Utils.findRequiredViewAsType(source, R.id.iv_filter_indicator, "field 'iv_filter_indicator'", StatusImage.class);
    target.rv_student_learn_result_list = Utils.findRequiredViewAsType(source, R.id.rv_student_learn_result_list, "field 'rv_student_learn_result_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_remind_button, "field 'tv_remind_button' and method 'click'");
    target.tv_remind_button = Utils.castView(view, R.id.tv_remind_button, "field 'tv_remind_button'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // img_back, tv_score_level and tv_commit are looked up only to get click handling; no field of
    // the fragment holds them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score_level, "method 'click'");
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'click'");
    view2131297527 = view;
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
    AssistantViewTestFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the cleanup means any later call fails at the check
    // above, even if this cleanup stops partway.
    this.target = null;

    // Setting each field to null drops the fragment's references to the old view hierarchy, so
    // those views can be collected after the fragment's view is destroyed.
    target.tv_title = null;
    target.fl_right_menu = null;
    target.iv_right = null;
    target.tv_seen_upload_hint = null;
    target.tv_complete_percent_hint = null;
    target.tv_rs_name_count = null;
    target.tv_check_point_entry = null;
    target.tv_avaiable_student_count_hint = null;
    target.tv_avaiable_student_count = null;
    target.tv_seen_upload_count = null;
    target.tv_complete_percent_value = null;
    target.ll_filter_layout = null;
    target.rv_filter_list = null;
    target.tv_student_total_count = null;
    target.et_min_value = null;
    target.et_max_value = null;
    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.tv_filter_default = null;
    target.iv_filter_indicator = null;
    target.rv_student_learn_result_list = null;
    target.tv_remind_button = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable; clearing the field then lets the binding drop the view too.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131297506.setOnClickListener(null);
    view2131297506 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
  }
}
