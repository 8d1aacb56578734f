/*
 * Binds PaperSearchActivity's annotated fields to views in its layout and routes four of them to
 * its click method. The constructor looks up each id under the source view and casts it to the
 * field's type; a missing view or the wrong type fails at bind time instead of at first use. The
 * four clickable views are also kept in fields of this class so that unbind can detach their
 * listeners. unbind may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.paper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.CheckEditTextView;

public class PaperSearchActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a second unbind is detected.
   */
  private PaperSearchActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131296516;

  /**
   * Holds the cancel view.
   */
  private View view2131297500;

  /**
   * Holds the confirm view.
   */
  private View view2131297533;

  /**
   * Holds the error panel.
   */
  private View view2131296879;

  @UiThread
  public PaperSearchActivity_ViewBinding(PaperSearchActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperSearchActivity_ViewBinding(final PaperSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a lookup failure reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.fl_common_back, "field 'fl_common_back' and method 'click'");
    target.fl_common_back = Utils.castView(view, R.id.fl_common_back, "field 'fl_common_back'", FrameLayout.class);
    view2131296516 = view;
    // The debouncing listener collapses rapid repeated taps into one, so a double tap on confirm
    // cannot post twice before finish.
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
    // Views without a click binding are looked up and cast in a single step.
    target.cet_search_box = Utils.findRequiredViewAsType(source, R.id.cet_search_box, "field 'cet_search_box'", CheckEditTextView.class);
    target.recyclerView_pager = Utils.findRequiredViewAsType(source, R.id.recyclerView_pager, "field 'recyclerView_pager'", RecyclerView.class);
    target.tv_paper_count = Utils.findRequiredViewAsType(source, R.id.tv_paper_count, "field 'tv_paper_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131297533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_select_tips = Utils.findRequiredViewAsType(source, R.id.tv_select_tips, "field 'tv_select_tips'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'click'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperSearchActivity target = this.target;
    // Throws on a second call because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so they no longer point at views after unbind.
    target.fl_common_back = null;
    target.tv_cancel = null;
    target.cet_search_box = null;
    target.recyclerView_pager = null;
    target.tv_paper_count = null;
    target.tv_confirm = null;
    target.tv_select_tips = null;
    target.ll_loading = null;
    target.ll_search_empty = null;
    target.ll_error = null;
    target.layout_bottom = null;

    // Detaches each listener before dropping the reference, so the views stop calling into the
    // activity.
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
  }
}
