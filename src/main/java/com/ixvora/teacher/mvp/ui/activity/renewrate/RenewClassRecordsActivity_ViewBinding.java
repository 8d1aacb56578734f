/*
 * Binds RenewClassRecordsActivity's title, indicator and pager fields and its back-button click by
 * id under a root view, and clears them in unbind. Each lookup throws when its id is missing, so
 * the layout must already be set when the constructor runs.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;

public class RenewClassRecordsActivity_ViewBinding implements Unbinder {
    private RenewClassRecordsActivity target;

    private View view7f090101;

    @UiThread
    public RenewClassRecordsActivity_ViewBinding(RenewClassRecordsActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenewClassRecordsActivity_ViewBinding(final RenewClassRecordsActivity target, View source) {
        this.target = target;

        View view;
        target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'txtMainTitle'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        // Kept so unbind can remove the click listener later.
        view7f090101 = view;
        // The debouncing listener ignores rapid repeat taps, so onViewClicked runs once per tap.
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
        RenewClassRecordsActivity target = this.target;
        // Unbinding twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and the listener leaves the activity and the back view holding no
        // references to each other.
        target.txtMainTitle = null;
        target.magicIndicator = null;
        target.mViewPager = null;

        view7f090101.setOnClickListener(null);
        view7f090101 = null;
    }
}
