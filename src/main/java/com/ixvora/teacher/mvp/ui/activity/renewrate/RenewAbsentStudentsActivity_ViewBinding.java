/*
 * Binds RenewAbsentStudentsActivity's view fields and its back-button click by looking up ids
 * under a root view, and undoes that in unbind. Lookups of missing ids throw, so the constructor
 * must run after the content view is set, and unbind may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.toolbar.CustomToolbar;

public class RenewAbsentStudentsActivity_ViewBinding implements Unbinder {
    private RenewAbsentStudentsActivity target;

    private View view7f090101;

    @UiThread
    public RenewAbsentStudentsActivity_ViewBinding(RenewAbsentStudentsActivity target) {
        // Uses the window's decor view as the lookup root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenewAbsentStudentsActivity_ViewBinding(final RenewAbsentStudentsActivity target, View source) {
        this.target = target;

        View view;
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'",CustomToolbar.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        // The click view is kept in view7f090101 so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        view7f090101 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RenewAbsentStudentsActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields and the listener leaves the activity and the click view holding no
        // references to each other.
        target.txtMainTitle = null;
        target.custom_toolbar = null;
        target.flContent = null;

        view7f090101.setOnClickListener(null);
        view7f090101 = null;
    }
}
