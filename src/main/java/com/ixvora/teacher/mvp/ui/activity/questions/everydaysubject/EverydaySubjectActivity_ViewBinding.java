/*
 * Fills EverydaySubjectActivity's seven view fields from its window and sends taps on three views
 * to onViewClicked. The one-argument constructor uses the activity's decor view as the root for
 * the search. The two-argument constructor looks up each required view and fails with the quoted
 * field text if a view is missing or has the wrong type. The three click targets are kept in
 * fields, so unbind can remove their listeners after it nulls the activity's fields.
 */
package com.ixvora.teacher.mvp.ui.activity.questions.everydaysubject;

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

public class EverydaySubjectActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the binding has already been released.
     */
    private EverydaySubjectActivity target;

    /**
     * The commit layout, kept so unbind can remove its listener.
     */
    private View view2131296402;

    /**
     * The add-image layout, kept so unbind can remove its listener.
     */
    private View view2131296485;

    /**
     * The back layout, which has only a click binding and no field in the activity.
     */
    private View view2131296401;

    @UiThread
    public EverydaySubjectActivity_ViewBinding(EverydaySubjectActivity target) {
        // The search covers the whole window, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EverydaySubjectActivity_ViewBinding(final EverydaySubjectActivity target, View source) {
        this.target = target;

        View view;
        target.mCommonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mCommonTitleBarTitleText'", TextView.class);
        target.mCommonTitleBarTitleCommitText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_commit_text, "field 'mCommonTitleBarTitleCommitText'", TextView.class);
        // findRequiredView is followed by castView because this view needs both a typed field and
        // a listener, and the untyped View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.common_title_bar_commit_layout, "field 'mCommonTitleBarCommitLayout' and method 'onViewClicked'");
        target.mCommonTitleBarCommitLayout = Utils.castView(view, R.id.common_title_bar_commit_layout, "field 'mCommonTitleBarCommitLayout'", FrameLayout.class);
        view2131296402 = view;
        // The debouncing listener ignores repeated rapid taps, so a burst of taps on the commit
        // layout reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEverydaySubjectInputEdittext = Utils.findRequiredViewAsType(source, R.id.everyday_subject_input_edittext, "field 'mEverydaySubjectInputEdittext'", CheckEditTextView.class);
        target.mEverydaySubjectInputCountText = Utils.findRequiredViewAsType(source, R.id.everyday_subject_input_count_text, "field 'mEverydaySubjectInputCountText'", TextView.class);
        target.mEverydaySubjectRecyclerView = Utils.findRequiredViewAsType(source, R.id.everyday_subject_recycler_view, "field 'mEverydaySubjectRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.everyday_subject_add_layout, "field 'mEverydaySubjectAddLayout' and method 'onViewClicked'");
        target.mEverydaySubjectAddLayout = Utils.castView(view, R.id.everyday_subject_add_layout, "field 'mEverydaySubjectAddLayout'", LinearLayout.class);
        view2131296485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is bound here; onViewClicked shows the leave-confirmation dialog for
        // this view.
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
        EverydaySubjectActivity target = this.target;
        // A second call throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitleBarTitleText = null;
        target.mCommonTitleBarTitleCommitText = null;
        target.mCommonTitleBarCommitLayout = null;
        target.mEverydaySubjectInputEdittext = null;
        target.mEverydaySubjectInputCountText = null;
        target.mEverydaySubjectRecyclerView = null;
        target.mEverydaySubjectAddLayout = null;

        // Each stored view has its listener removed and its field nulled, so nothing keeps the
        // views or the activity after unbind.
        view2131296402.setOnClickListener(null);
        view2131296402 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}
