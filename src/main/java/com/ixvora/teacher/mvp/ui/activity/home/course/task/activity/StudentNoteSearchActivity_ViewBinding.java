/*
 * Binds StudentNoteSearchActivity's views by id and routes the back button and the cancel text to
 * its click method through debouncing listeners. Both clickable views are also kept in fields so
 * unbind can detach their listeners. unbind then clears the target and every bound view field, and
 * throws IllegalStateException if it has already run.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.CheckEditTextView;

public class StudentNoteSearchActivity_ViewBinding implements Unbinder {
  private StudentNoteSearchActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131296516;

  /**
   * Cancel text, kept so unbind can remove its listener.
   */
  private View view2131297500;

  @UiThread
  public StudentNoteSearchActivity_ViewBinding(StudentNoteSearchActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentNoteSearchActivity_ViewBinding(final StudentNoteSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent; the description names the field and method
    // for that message.
    view = Utils.findRequiredView(source, R.id.fl_common_back, "field 'fl_common_back' and method 'click'");
    target.fl_common_back = Utils.castView(view, R.id.fl_common_back, "field 'fl_common_back'", FrameLayout.class);
    view2131296516 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so click runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'click'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views are bound without listeners; the search box gets its editor listener in
    // initData.
    target.cet_search_box = Utils.findRequiredViewAsType(source, R.id.cet_search_box, "field 'cet_search_box'", CheckEditTextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentNoteSearchActivity target = this.target;
    // The null target marks bindings as already cleared, which stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_common_back = null;
    target.tv_cancel = null;
    target.cet_search_box = null;
    target.ll_loading = null;
    target.ll_search_empty = null;
    target.recyclerView = null;

    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
  }
}
