/*
 * Connects the activity's annotated view fields and click handler to views in its layout, and
 * takes them apart again in unbind. The one-argument constructor searches the window's decor view.
 * The two-argument constructor looks up each id as required and casts it to the field's type. For
 * each of the five clickable ids, it keeps the view in a field and sets a debouncing listener that
 * calls target.click. unbind clears target, nulls every bound field and removes all five
 * listeners, and it throws if called a second time.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.paper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class PaperSelectActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeat unbind is detected.
     */
    private PaperSelectActivity target;

    /**
     * These fields keep the views that received listeners so unbind can detach them;
     * fl_common_back and iv_search_student have no field in the activity.
     */
    private View view2131297533;
    private View view2131296879;
    private View view2131296764;
    private View view2131296516;
    private View view2131296784;

    @UiThread
    public PaperSelectActivity_ViewBinding(PaperSelectActivity target) {
        // The decor view covers the whole window, so every id in the activity's layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperSelectActivity_ViewBinding(final PaperSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // its message names the field.
        target.recyclerView_pager = Utils.findRequiredViewAsType(source, R.id.recyclerView_pager, "field 'recyclerView_pager'", RecyclerView.class);
        target.tv_paper_count = Utils.findRequiredViewAsType(source, R.id.tv_paper_count, "field 'tv_paper_count'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // tv_confirm is both a field and a click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        view2131297533 = view;
        // The debouncing listener suppresses rapid repeat clicks before it forwards to click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_select_tips = Utils.findRequiredViewAsType(source, R.id.tv_select_tips, "field 'tv_select_tips'", TextView.class);
        target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'click'");
        target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        view2131296879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // iv_filter_student is stored in the activity's layout_search_title_bar field.
        view = Utils.findRequiredView(source, R.id.iv_filter_student, "field 'layout_search_title_bar' and method 'click'");
        target.layout_search_title_bar = Utils.castView(view, R.id.iv_filter_student, "field 'layout_search_title_bar'", ImageView.class);
        view2131296764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This view only gets a listener; no field is assigned.
        view = Utils.findRequiredView(source, R.id.fl_common_back, "method 'click'");
        view2131296516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_student, "method 'click'");
        view2131296784 = view;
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
        PaperSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so any later unbind call fails at the check
        // above.
        this.target = null;

        target.recyclerView_pager = null;
        target.tv_paper_count = null;
        target.tv_title = null;
        target.tv_confirm = null;
        target.tv_select_tips = null;
        target.layout_bottom = null;
        target.ll_loading = null;
        target.ll_empty = null;
        target.ll_error = null;
        target.layout_search_title_bar = null;

        // The anonymous listeners capture target, so removing them stops the views from holding on
        // to the activity.
        view2131297533.setOnClickListener(null);
        view2131297533 = null;
        view2131296879.setOnClickListener(null);
        view2131296879 = null;
        view2131296764.setOnClickListener(null);
        view2131296764 = null;
        view2131296516.setOnClickListener(null);
        view2131296516 = null;
        view2131296784.setOnClickListener(null);
        view2131296784 = null;
    }
}
