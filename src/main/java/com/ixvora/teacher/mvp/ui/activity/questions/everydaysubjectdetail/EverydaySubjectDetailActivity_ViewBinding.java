/*
 * Binds the activity's view fields to views found under a root view, wires the two clickable views
 * to onViewClicked, and undoes all of this in unbind. The one-argument constructor uses the
 * window's decor view as the root. Every lookup is required, so a missing id or a wrong type fails
 * during binding, with a message naming the field or method. The two clickable views are kept in
 * fields so unbind can detach their listeners.
 */
package com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectdetail;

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
import com.ixvora.teacher.src.widget.glide.GlideImageView;

public class EverydaySubjectDetailActivity_ViewBinding implements Unbinder {
  private EverydaySubjectDetailActivity target;

  /**
   * Holds the back-button layout; it exists only so unbind can clear that view's click listener.
   */
  private View view2131296401;

  /**
   * Holds the add-explain layout for the same reason, clearing its listener in unbind.
   */
  private View view2131296484;

  @UiThread
  public EverydaySubjectDetailActivity_ViewBinding(EverydaySubjectDetailActivity target) {
    // Searching from the decor view covers the whole window, including the title bar views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EverydaySubjectDetailActivity_ViewBinding(final EverydaySubjectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCommonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mCommonTitleBarTitleText'", TextView.class);
    target.mEverydaySubjectContentLayout = Utils.findRequiredViewAsType(source, R.id.everyday_subject_content_layout, "field 'mEverydaySubjectContentLayout'", LinearLayout.class);
    target.mEverydaySubjectTeacherPhoto = Utils.findRequiredViewAsType(source, R.id.everyday_subject_teacher_photo, "field 'mEverydaySubjectTeacherPhoto'", GlideImageView.class);
    target.mEverydaySubjectTeacherName = Utils.findRequiredViewAsType(source, R.id.everyday_subject_teacher_name, "field 'mEverydaySubjectTeacherName'", TextView.class);
    target.mEverydaySubjectTime = Utils.findRequiredViewAsType(source, R.id.everyday_subject_time, "field 'mEverydaySubjectTime'", TextView.class);
    target.mEverydaySubjectDaytopicTitle = Utils.findRequiredViewAsType(source, R.id.everyday_subject_daytopic_title, "field 'mEverydaySubjectDaytopicTitle'", TextView.class);
    // A single lookup serves both the field and the click method; the description names both so a
    // missing view reports each use.
    view = Utils.findRequiredView(source, R.id.everyday_subject_add_explain_layout, "field 'mEverydaySubjectAddExplainLayout' and method 'onViewClicked'");
    target.mEverydaySubjectAddExplainLayout = Utils.castView(view, R.id.everyday_subject_add_explain_layout, "field 'mEverydaySubjectAddExplainLayout'", LinearLayout.class);
    view2131296484 = view;
    // The debouncing listener lets only one click through until it is re-enabled, so a quick
    // double tap makes a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEverydaySubjectDaytopicRecycle = Utils.findRequiredViewAsType(source, R.id.everyday_subject_daytopic_recycle, "field 'mEverydaySubjectDaytopicRecycle'", RecyclerView.class);
    // Found as a plain View without a cast, because the field is declared as View.
    target.mEverydaySubjectDaytopicLine = Utils.findRequiredView(source, R.id.everyday_subject_daytopic_line, "field 'mEverydaySubjectDaytopicLine'");
    target.mEverydaySubjectRecyclerView = Utils.findRequiredViewAsType(source, R.id.everyday_subject_recycler_view, "field 'mEverydaySubjectRecyclerView'", RecyclerView.class);
    target.mEverydaySubjectStudentAnswerTime = Utils.findRequiredViewAsType(source, R.id.everyday_subject_student_answer_time, "field 'mEverydaySubjectStudentAnswerTime'", TextView.class);
    target.mEverydaySubjectAnswerRecyclerView = Utils.findRequiredViewAsType(source, R.id.everyday_subject_answer_recycler_view, "field 'mEverydaySubjectAnswerRecyclerView'", RecyclerView.class);
    target.mEverydaySubjectStudentAnswerLayout = Utils.findRequiredViewAsType(source, R.id.everyday_subject_student_answer_layout, "field 'mEverydaySubjectStudentAnswerLayout'", LinearLayout.class);
    // The back layout is only a click target and not a field, so only the view needed to clear its
    // listener is kept.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    view2131296401 = view;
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
    EverydaySubjectDetailActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbind.
    target.mCommonTitleBarTitleText = null;
    target.mEverydaySubjectContentLayout = null;
    target.mEverydaySubjectTeacherPhoto = null;
    target.mEverydaySubjectTeacherName = null;
    target.mEverydaySubjectTime = null;
    target.mEverydaySubjectDaytopicTitle = null;
    target.mEverydaySubjectAddExplainLayout = null;
    target.mEverydaySubjectDaytopicRecycle = null;
    target.mEverydaySubjectDaytopicLine = null;
    target.mEverydaySubjectRecyclerView = null;
    target.mEverydaySubjectStudentAnswerTime = null;
    target.mEverydaySubjectAnswerRecyclerView = null;
    target.mEverydaySubjectStudentAnswerLayout = null;

    // Clearing the listeners drops the anonymous listeners, and with them their reference to the
    // activity, from views that may outlive it.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
