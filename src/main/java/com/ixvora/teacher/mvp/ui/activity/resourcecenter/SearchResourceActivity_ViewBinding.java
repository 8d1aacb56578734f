/*
 * Looks up the SearchResourceActivity's views inside a source view and stores them in the
 * activity's fields, and sends clicks on the back layout to the activity's click method through a
 * debouncing listener. unbind undoes this by nulling those fields and removing the listener.
 * Binding must happen after the layout holding every listed id is in place, and unbind may run
 * only once.
 */
package com.ixvora.teacher.mvp.ui.activity.resourcecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.CheckEditTextView;

public class SearchResourceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private SearchResourceActivity target;

  /**
   * Holds the back-layout view so unbind can remove the click listener it received.
   */
  private View view7f090104;

  @UiThread
  public SearchResourceActivity_ViewBinding(SearchResourceActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResourceActivity_ViewBinding(final SearchResourceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.cet_search_box = Utils.findRequiredViewAsType(source, R.id.cet_search_box, "field 'cet_search_box'", CheckEditTextView.class);
    target.tv_file_count = Utils.findRequiredViewAsType(source, R.id.tv_file_count, "field 'tv_file_count'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.rv_student_list = Utils.findRequiredViewAsType(source, R.id.rv_student_list, "field 'rv_student_list'", RecyclerView.class);
    target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cb_check_all'", CheckBox.class);
    target.tv_pick_total_count = Utils.findRequiredViewAsType(source, R.id.tv_pick_total_count, "field 'tv_pick_total_count'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_common_back, "method 'click'");
    view7f090104 = view;
    // The debouncing listener drops a click that comes in while an earlier click is still being
    // handled, so one tap cannot trigger click twice.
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
    SearchResourceActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call always hits the check above.
    this.target = null;

    target.cet_search_box = null;
    target.tv_file_count = null;
    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_content = null;
    target.rv_student_list = null;
    target.cb_check_all = null;
    target.tv_pick_total_count = null;
    target.tv_confirm = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}
