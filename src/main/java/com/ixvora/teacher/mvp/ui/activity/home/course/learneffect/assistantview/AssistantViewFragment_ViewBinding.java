/*
 * Connects AssistantViewFragment to its inflated layout. The constructor looks up each required id
 * in the source view and stores the result in the matching fragment field. Two views, the check
 * point entry text and the back image, get click listeners that forward to target.click. unbind
 * reverses all of this and may run only once per binding. After unbind the fragment's view fields
 * are null, so any use of them afterwards must check for null.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;

public class AssistantViewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; setting it to null is how unbind knows the bindings
   * were already cleared.
   */
  private AssistantViewFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view it was attached to.
   */
  private View checkPointEntryView;

  /**
   * img_back has no field on the fragment, so this is the only reference through which unbind can
   * remove its listener.
   */
  private View imgBackView;

  @UiThread
  public AssistantViewFragment_ViewBinding(final AssistantViewFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws with the quoted field description if the id is
    // absent from the layout or the view has another type, so a layout edit that drops an id fails
    // here at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    target.ll_title_description = Utils.findRequiredViewAsType(source, R.id.ll_title_description, "field 'll_title_description'", LinearLayout.class);
    target.tv_rs_name_count = Utils.findRequiredViewAsType(source, R.id.tv_rs_name_count, "field 'tv_rs_name_count'", TextView.class);
    // The view is looked up once with findRequiredView and then cast, because the same object both
    // fills a field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_check_point_entry, "field 'tv_check_point_entry' and method 'click'");
    target.tv_check_point_entry = Utils.castView(view, R.id.tv_check_point_entry, "field 'tv_check_point_entry'", TextView.class);
    checkPointEntryView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still
    // pending, so a fast double tap calls target.click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_avaiable_student_count_hint = Utils.findRequiredViewAsType(source, R.id.tv_avaiable_student_count_hint, "field 'tv_avaiable_student_count_hint'", TextView.class);
    target.tv_avaiable_student_count = Utils.findRequiredViewAsType(source, R.id.tv_avaiable_student_count, "field 'tv_avaiable_student_count'", TextView.class);
    target.tv_seen_upload_hint = Utils.findRequiredViewAsType(source, R.id.tv_seen_upload_hint, "field 'tv_seen_upload_hint'", TextView.class);
    target.tv_seen_upload_count = Utils.findRequiredViewAsType(source, R.id.tv_seen_upload_count, "field 'tv_seen_upload_count'", TextView.class);
    target.tv_complete_percent_hint = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent_hint, "field 'tv_complete_percent_hint'", TextView.class);
    target.tv_complete_percent_value = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent_value, "field 'tv_complete_percent_value'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.mi_indicator = Utils.findRequiredViewAsType(source, R.id.mi_indicator, "field 'mi_indicator'", MagicIndicator.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    target.tv_student_total_count = Utils.findRequiredViewAsType(source, R.id.tv_student_total_count, "field 'tv_student_total_count'", TextView.class);
    // The description names only the method because this view is bound to click and not to any
    // field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
    imgBackView = view;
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
    AssistantViewFragment target = this.target;
    // A second unbind call throws here instead of running into the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_title_description = null;
    target.tv_rs_name_count = null;
    target.tv_check_point_entry = null;
    target.tv_avaiable_student_count_hint = null;
    target.tv_avaiable_student_count = null;
    target.tv_seen_upload_hint = null;
    target.tv_seen_upload_count = null;
    target.tv_complete_percent_hint = null;
    target.tv_complete_percent_value = null;
    target.ll_loading = null;
    target.ll_error = null;
    target.ll_content = null;
    target.mi_indicator = null;
    target.vp_pager = null;
    target.tv_student_total_count = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer reach the fragment after unbind.
    checkPointEntryView.setOnClickListener(null);
    checkPointEntryView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
