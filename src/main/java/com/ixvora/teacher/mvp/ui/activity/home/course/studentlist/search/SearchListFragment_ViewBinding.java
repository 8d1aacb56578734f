/*
 * Connects SearchListFragment's @BindView fields and @OnClick method to its inflated layout: the
 * constructor finds each view by id in source and assigns it to the matching field. It also wires
 * fl_common_back and tv_cancel to target.click. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.search;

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
import com.ixvora.teacher.src.widget.CheckEditTextView;

public class SearchListFragment_ViewBinding implements Unbinder {
  private SearchListFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners later.
   */
  private View flCommonBackView;

  private View tvCancelView;

  @UiThread
  public SearchListFragment_ViewBinding(final SearchListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing from
    // the layout or the view is not of the given class.
    target.cet_search_box = Utils.findRequiredViewAsType(source, R.id.cet_search_box, "field 'cet_search_box'", CheckEditTextView.class);
    target.tv_student_count = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tv_student_count'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.rv_student_list = Utils.findRequiredViewAsType(source, R.id.rv_student_list, "field 'rv_student_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_common_back, "method 'click'");
    flCommonBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap on back calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    tvCancelView = view;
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
    SearchListFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails fast here instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cet_search_box = null;
    target.tv_student_count = null;
    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_content = null;
    target.rv_student_list = null;

    // Detaching the listeners drops their references to the fragment, so retained views no longer
    // keep it alive.
    flCommonBackView.setOnClickListener(null);
    flCommonBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
