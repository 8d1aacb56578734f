/*
 * Connects the views of a TeacherViewFragment layout to the fragment's fields, wires five
 * clickable views to its click method, and undoes both in unbind. The constructor looks up each
 * required view under the given root and assigns nineteen fields. It also keeps its own reference
 * to every view that gets a listener, so unbind can detach it later. All five listeners forward to
 * the same target.click, so the fragment tells them apart only by the view it receives. unbind may
 * run once after construction and releases the fragment and every view reference.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.teacherview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.imageview.StatusImage;
import com.ixvora.teacher.widget.progress.SimpleCircleProgressView;

public class TeacherViewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; the constructor sets it and unbind nulls it, which is how unbind
   * detects a second call.
   */
  private TeacherViewFragment target;

  /**
   * This field and the four like it below each hold one view that received a click listener, kept
   * only so unbind can remove that listener.
   */
  private View view2131296639;

  private View view2131296907;

  private View view2131296882;

  private View view2131296904;

  private View view2131296874;

  /**
   * Must run on the UI thread with source as the root of the fragment's inflated layout; every
   * lookup below throws if its view is absent or of another type, so the layout must contain every
   * id used here.
   */
  @UiThread
  public TeacherViewFragment_ViewBinding(final TeacherViewFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the exception message when the lookup fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    target.tv_avaiable_student_count_hint = Utils.findRequiredViewAsType(source, R.id.tv_avaiable_student_count_hint, "field 'tv_avaiable_student_count_hint'", TextView.class);
    target.tv_avaiable_student_count = Utils.findRequiredViewAsType(source, R.id.tv_avaiable_student_count, "field 'tv_avaiable_student_count'", TextView.class);
    target.tv_seen_upload_count = Utils.findRequiredViewAsType(source, R.id.tv_seen_upload_count, "field 'tv_seen_upload_count'", TextView.class);
    target.tv_complete_percent_value = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent_value, "field 'tv_complete_percent_value'", TextView.class);
    target.scpv_progress = Utils.findRequiredViewAsType(source, R.id.scpv_progress, "field 'scpv_progress'", SimpleCircleProgressView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_default_filter_hint = Utils.findRequiredViewAsType(source, R.id.tv_default_filter_hint, "field 'tv_default_filter_hint'", TextView.class);
    target.tv_main_filter_hint = Utils.findRequiredViewAsType(source, R.id.tv_main_filter_hint, "field 'tv_main_filter_hint'", TextView.class);
    target.tv_view_filter_hint = Utils.findRequiredViewAsType(source, R.id.tv_view_filter_hint, "field 'tv_view_filter_hint'", TextView.class);
    target.tv_complete_filter_hint = Utils.findRequiredViewAsType(source, R.id.tv_complete_filter_hint, "field 'tv_complete_filter_hint'", TextView.class);
    target.si_default_student = Utils.findRequiredViewAsType(source, R.id.si_default_student, "field 'si_default_student'", StatusImage.class);
    target.si_unlearn_student = Utils.findRequiredViewAsType(source, R.id.si_unlearn_student, "field 'si_unlearn_student'", StatusImage.class);
    target.si_view_student = Utils.findRequiredViewAsType(source, R.id.si_view_student, "field 'si_view_student'", StatusImage.class);
    target.si_complete_percent = Utils.findRequiredViewAsType(source, R.id.si_complete_percent, "field 'si_complete_percent'", StatusImage.class);
    target.rv_class_info_list = Utils.findRequiredViewAsType(source, R.id.rv_class_info_list, "field 'rv_class_info_list'", RecyclerView.class);
    // The back image is the first of five views handled the same way: look it up, remember it in a
    // field, and attach a listener that forwards the tapped view to target.click.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
    view2131296639 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being debounced, so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_default, "method 'click'");
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The unlearned-student row, like the filter rows around it, calls the same click method and
    // is told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_unlearn_student, "method 'click'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_view_student, "method 'click'");
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complete_percent, "method 'click'");
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references and click listeners; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset, so a repeated call fails at the check above even if a
    // step below throws.
    this.target = null;

    // Nulling each bound field leaves the fragment holding no reference to these views.
    target.tv_title = null;
    target.tv_avaiable_student_count_hint = null;
    target.tv_avaiable_student_count = null;
    target.tv_seen_upload_count = null;
    target.tv_complete_percent_value = null;
    target.scpv_progress = null;
    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.ll_content = null;
    target.tv_default_filter_hint = null;
    target.tv_main_filter_hint = null;
    target.tv_view_filter_hint = null;
    target.tv_complete_filter_hint = null;
    target.si_default_student = null;
    target.si_unlearn_student = null;
    target.si_view_student = null;
    target.si_complete_percent = null;
    target.rv_class_info_list = null;

    // Each listener captured target, so detaching it stops the view from keeping the fragment
    // reachable; the field is then cleared as well.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
