/*
 * Fills RenewListFragment's view fields from a source view and sends taps on the error panel to
 * onViewClicked. The constructor looks up each required view and fails with the quoted field text
 * if a view is missing or has the wrong type. unbind nulls the fields and removes the listener.
 * There is only the two-argument constructor, so the fragment supplies the root view it inflated.
 */
package com.ixvora.teacher.mvp.ui.activity.home.renew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class RenewListFragment_ViewBinding implements Unbinder {
    private RenewListFragment target;

    /**
     * Keeps the error panel so unbind can remove its click listener after the fragment's field has
     * been nulled.
     */
    private View view2131296879;

    @UiThread
    public RenewListFragment_ViewBinding(final RenewListFragment target, View source) {
        this.target = target;

        View view;
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        // findRequiredView is followed by castView because the same view needs both a typed field
        // and a listener.
        view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onViewClicked'");
        target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        view2131296879 = view;
        // The debouncing listener ignores repeated rapid taps before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RenewListFragment target = this.target;
        // A second unbind finds target already null and throws, so the binding must be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_loading = null;
        target.ll_empty = null;
        target.ll_error = null;
        target.mFakeStatusBar = null;
        target.mRecyclerView = null;

        view2131296879.setOnClickListener(null);
        view2131296879 = null;
    }
}
