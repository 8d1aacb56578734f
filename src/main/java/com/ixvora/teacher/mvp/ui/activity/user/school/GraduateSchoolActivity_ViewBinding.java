/*
 * Binds the activity's confirm button, search field and result list to views found under a layout
 * root. It wires both the confirm button and the title-bar back control to the activity's click
 * method, and unbind reverses all of it. The one-argument constructor uses the window's decor view
 * as that root, so the content view must already be set. unbind nulls the fields, detaches both
 * listeners and throws if called twice.
 */
package com.ixvora.teacher.mvp.ui.activity.user.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class GraduateSchoolActivity_ViewBinding implements Unbinder {
    private GraduateSchoolActivity target;

    private View tvConfirmView;
    /**
     * The back control has no field on the activity, so this reference is unbind's only handle for
     * removing its listener.
     */
    private View commonTitleBarBackView;

    @UiThread
    public GraduateSchoolActivity_ViewBinding(GraduateSchoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GraduateSchoolActivity_ViewBinding(final GraduateSchoolActivity target, View source) {
        this.target = target;

        View view;
        // The description strings appear only in the exception raised when an id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        tvConfirmView = view;
        // Both listeners forward to the same click method, which tells them apart by view id.
        // Debouncing drops clicks that arrive while an earlier one is still being debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.graduate_school_edit_text_view = Utils.findRequiredViewAsType(source, R.id.graduate_school_edit_text_view, "field 'graduate_school_edit_text_view'", EditText.class);
        target.graduate_school_recycle_view = Utils.findRequiredViewAsType(source, R.id.graduate_school_recycle_view, "field 'graduate_school_recycle_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
        commonTitleBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GraduateSchoolActivity target = this.target;
        // Stops a second unbind, when the stored listener views are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_confirm = null;
        target.graduate_school_edit_text_view = null;
        target.graduate_school_recycle_view = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        commonTitleBarBackView.setOnClickListener(null);
        commonTitleBarBackView = null;
    }
}
