/*
 * Connects the fragment's bound fields and its click handler to views in the inflated layout, and
 * undoes that in unbind. The constructor looks up each id in source, casts the view to the field's
 * type and assigns it on the target. It also gives the error panel a listener that forwards to
 * target.click. unbind clears the fields and that listener so the fragment stops holding the
 * views, and it may run only once per binding.
 */
package com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory;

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

public class WaitConvertResourseListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private WaitConvertResourseListFragment target;

    /**
     * Kept apart from target.ll_error so unbind can still detach the listener after that field has
     * been nulled.
     */
    private View llErrorView;

    @UiThread
    public WaitConvertResourseListFragment_ViewBinding(final WaitConvertResourseListFragment target, View source) {
        this.target = target;

        // The findRequiredView helpers throw when the id is missing from source, and the quoted
        // text names the field in that error.
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'click'");
        target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        llErrorView = view;
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // debounced, so a burst of taps on the error panel produces one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.text_empty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'text_empty'", TextView.class);
        target.rv_function_list = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rv_function_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitConvertResourseListFragment target = this.target;
        // A second unbind stops here, before it could dereference the already-nulled llErrorView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_loading = null;
        target.ll_error = null;
        target.ll_empty = null;
        target.text_empty = null;
        target.rv_function_list = null;

        llErrorView.setOnClickListener(null);
        llErrorView = null;
    }
}
