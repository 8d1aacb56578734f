/*
 * Connects EveryDaySubjectExplainActivity's bound fields and its click handler to views in its
 * layout. The constructor looks up each view by id under source, casts it to the field's type and
 * assigns it. It attaches debouncing click listeners to the commit box, the video add box and the
 * back box, and each one forwards to onViewClicked. The three clickable views are kept in fields
 * so unbind can detach their listeners; unbind also clears every bound field and may be called
 * only once.
 */
package com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectexplain;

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

public class EveryDaySubjectExplainActivity_ViewBinding implements Unbinder {
  private EveryDaySubjectExplainActivity target;

  private View commitLayoutView;

  private View addLayoutView;

  private View backLayoutView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  @UiThread
  public EveryDaySubjectExplainActivity_ViewBinding(EveryDaySubjectExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryDaySubjectExplainActivity_ViewBinding(final EveryDaySubjectExplainActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the layout and the field types must agree.
    target.mCommonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mCommonTitleBarTitleText'", TextView.class);
    target.mCommonTitleBarTitleCommitText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_commit_text, "field 'mCommonTitleBarTitleCommitText'", TextView.class);
    // Looked up once, then both stored in the field and given a click listener; the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.common_title_bar_commit_layout, "field 'mCommonTitleBarCommitLayout' and method 'onViewClicked'");
    target.mCommonTitleBarCommitLayout = Utils.castView(view, R.id.common_title_bar_commit_layout, "field 'mCommonTitleBarCommitLayout'", FrameLayout.class);
    commitLayoutView = view;
    // DebouncingOnClickListener ignores a further click that comes in quick succession, so a
    // double tap on publish does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEverydaySubjectInputEdittext = Utils.findRequiredViewAsType(source, R.id.everyday_subject_input_edittext, "field 'mEverydaySubjectInputEdittext'", CheckEditTextView.class);
    target.mEverydaySubjectInputCountText = Utils.findRequiredViewAsType(source, R.id.everyday_subject_input_count_text, "field 'mEverydaySubjectInputCountText'", TextView.class);
    target.mEverydaySubjectRecyclerView = Utils.findRequiredViewAsType(source, R.id.everyday_subject_recycler_view, "field 'mEverydaySubjectRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.everyday_subject_add_layout, "field 'mEverydaySubjectAddLayout' and method 'onViewClicked'");
    target.mEverydaySubjectAddLayout = Utils.castView(view, R.id.everyday_subject_add_layout, "field 'mEverydaySubjectAddLayout'", LinearLayout.class);
    addLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back box has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDaySubjectExplainActivity target = this.target;
    // A second unbind throws, because target is set to null before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleBarTitleText = null;
    target.mCommonTitleBarTitleCommitText = null;
    target.mCommonTitleBarCommitLayout = null;
    target.mEverydaySubjectInputEdittext = null;
    target.mEverydaySubjectInputCountText = null;
    target.mEverydaySubjectRecyclerView = null;
    target.mEverydaySubjectAddLayout = null;

    // Listeners are removed so these views stop holding the anonymous listeners, which reference
    // the activity.
    commitLayoutView.setOnClickListener(null);
    commitLayoutView = null;
    addLayoutView.setOnClickListener(null);
    addLayoutView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
