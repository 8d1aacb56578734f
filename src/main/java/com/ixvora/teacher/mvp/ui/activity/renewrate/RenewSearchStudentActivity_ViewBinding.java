/*
 * Binds the views and click handlers that RenewSearchStudentActivity declares with ButterKnife
 * annotations, and releases them again. The constructor looks up each required view by id, casts
 * it to the field's type and stores it on the activity. The clear icon and the title-bar back
 * layout get listeners that forward to onViewClicked. unbind reverses all of this once.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewSearchStudentActivity_ViewBinding implements Unbinder {
  private RenewSearchStudentActivity target;

  private View ivClearView;

  private View backLayoutView;

  @UiThread
  public RenewSearchStudentActivity_ViewBinding(RenewSearchStudentActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewSearchStudentActivity_ViewBinding(final RenewSearchStudentActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    // The description string names the field and method this view serves, for the error raised
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // Kept so unbind can detach the listener after the activity fields are cleared.
    ivClearView = view;
    // The debouncing listener drops clicks that follow another too quickly, then forwards the rest
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_search_title = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tv_search_title'", TextView.class);
    target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
    target.listSearchResult = Utils.findRequiredViewAsType(source, R.id.list_search_result, "field 'listSearchResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    backLayoutView = view;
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
    RenewSearchStudentActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContent = null;
    target.ivClear = null;
    target.tv_search_title = null;
    target.ll_search_empty = null;
    target.listSearchResult = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
