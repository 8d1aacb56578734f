/*
 * Binds RenewExplainActivity's two text fields and its back-layout click by id under a root view,
 * and clears them again in unbind. Missing ids make the lookups throw, so the content view must be
 * in place before the constructor runs.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewExplainActivity_ViewBinding implements Unbinder {
    private RenewExplainActivity target;

    private View view7f090091;

    @UiThread
    public RenewExplainActivity_ViewBinding(RenewExplainActivity target) {
        // Searches from the window's decor view, covering the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenewExplainActivity_ViewBinding(final RenewExplainActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mTitle'", TextView.class);
        target.mExplainTxt = Utils.findRequiredViewAsType(source, R.id.tv_explain_txt, "field 'mExplainTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
        // Kept so unbind can remove the listener later.
        view7f090091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes on the clicked view, whose id the activity's switch checks.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RenewExplainActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and the listener leaves the activity and its views holding no
        // references to each other.
        target.mTitle = null;
        target.mExplainTxt = null;

        view7f090091.setOnClickListener(null);
        view7f090091 = null;
    }
}
