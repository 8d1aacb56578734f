/*
 * Looks up the fragment's views in an inflated layout and writes them into the fragment's fields,
 * failing early when a required view is absent or has the wrong type. Five of the views also get
 * debounced click listeners, and all five forward to the fragment's single onViewClicked, which
 * has to tell them apart by the clicked view. The binder keeps its own references to those five
 * clickable views so that unbind() can detach their listeners. unbind() nulls every bound field
 * and can run only once per binding; a second call throws.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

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

/**
 * ButterKnife Unbinder for StudentNoteManagerListFragment; the owner holds it from binding until
 * the view is torn down, then calls unbind().
 */
public class StudentNoteManagerListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment the views were written into; null means unbind() has already run.
     */
    private StudentNoteManagerListFragment target;

    /**
     * The binder keeps its own references to the clickable views, because two of them
     * (layout_order_attendace_stu and tv_view_homework) have no field on the fragment. Without
     * these, unbind() could not reach them to clear their listeners.
     */
    private View view7f09026f;
    private View view7f090239;
    private View view7f090235;
    private View view7f090237;
    private View view7f0905b6;

    /**
     * Must run on the UI thread. Each Utils lookup throws when the id is missing from source or
     * the view has another type, and the quoted description names the field or method in the error
     * message.
     */
    @UiThread
    public StudentNoteManagerListFragment_ViewBinding(final StudentNoteManagerListFragment target, View source) {
        this.target = target;

        target.tv_count_homework = Utils.findRequiredViewAsType(source, R.id.tv_count_homework, "field 'tv_count_homework'", TextView.class);
        target.tv_taskdo_num = Utils.findRequiredViewAsType(source, R.id.tv_taskdo_num, "field 'tv_taskdo_num'", TextView.class);
        target.tv_toriview_num = Utils.findRequiredViewAsType(source, R.id.tv_toriview_num, "field 'tv_toriview_num'", TextView.class);
        target.tv_riview_rate = Utils.findRequiredViewAsType(source, R.id.tv_riview_rate, "field 'tv_riview_rate'", TextView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        // ll_error is first fetched as a plain View so that the same instance serves both as the
        // cast field and as the listener owner.
        View view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onViewClicked'");
        target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        view7f09026f = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself on
        // the main thread, so a double tap does not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Uses the constructor parameter, not this.target, so the click still reaches the
                // fragment even though unbind() nulls the binder's field; unbind() removes these
                // listeners for that reason.
                target.onViewClicked(clicked);
            }
        });
        target.layout_view_homework = Utils.findRequiredViewAsType(source, R.id.layout_view_homework, "field 'layout_view_homework'", RelativeLayout.class);
        // view_line is kept as a plain View, so it needs no type check or cast.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.tv_riview_txt = Utils.findRequiredViewAsType(source, R.id.tv_riview_txt, "field 'tv_riview_txt'", TextView.class);
        target.tv_riview_rate_txt = Utils.findRequiredViewAsType(source, R.id.tv_riview_rate_txt, "field 'tv_riview_rate_txt'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The local variable view is reused for each clickable view; its value is saved in a field
        // before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.layout_order_default, "field 'layout_order_default' and method 'onViewClicked'");
        target.layout_order_default = Utils.castView(view, R.id.layout_order_default, "field 'layout_order_default'", LinearLayout.class);
        view7f090239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_order_attendace_num, "field 'layout_order_attendace_num' and method 'onViewClicked'");
        target.layout_order_attendace_num = Utils.castView(view, R.id.layout_order_attendace_num, "field 'layout_order_attendace_num'", LinearLayout.class);
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_student_num = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tv_student_num'", TextView.class);
        target.mImgAttendaceStuUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_up, "field 'mImgAttendaceStuUp'", ImageView.class);
        target.mImgAttendaceStuDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_down, "field 'mImgAttendaceStuDown'", ImageView.class);
        target.mImgAttendaceNumUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_num_up, "field 'mImgAttendaceNumUp'", ImageView.class);
        target.mImgAttendaceNumDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_num_down, "field 'mImgAttendaceNumDown'", ImageView.class);
        target.layout_order_default_text = Utils.findRequiredViewAsType(source, R.id.layout_order_default_text, "field 'layout_order_default_text'", TextView.class);
        target.layout_order_effective_stu_text = Utils.findRequiredViewAsType(source, R.id.layout_order_effective_stu_text, "field 'layout_order_effective_stu_text'", TextView.class);
        target.layout_order_raw_stu_text = Utils.findRequiredViewAsType(source, R.id.layout_order_raw_stu_text, "field 'layout_order_raw_stu_text'", TextView.class);
        // This view has only a click binding and no fragment field, so view7f090237 is the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.layout_order_attendace_stu, "method 'onViewClicked'");
        view7f090237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_view_homework is likewise bound for clicks only; the fragment reaches it only through
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_view_homework, "method 'onViewClicked'");
        view7f0905b6 = view;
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
        StudentNoteManagerListFragment target = this.target;
        // Guards against a double unbind; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent before any field is touched.
        this.target = null;

        target.tv_count_homework = null;
        target.tv_taskdo_num = null;
        target.tv_toriview_num = null;
        target.tv_riview_rate = null;
        target.ll_loading = null;
        target.ll_empty = null;
        target.ll_error = null;
        target.layout_view_homework = null;
        target.view_line = null;
        target.tv_riview_txt = null;
        target.tv_riview_rate_txt = null;
        target.mRecyclerView = null;
        target.layout_order_default = null;
        target.layout_order_attendace_num = null;
        target.tv_student_num = null;
        target.mImgAttendaceStuUp = null;
        target.mImgAttendaceStuDown = null;
        target.mImgAttendaceNumUp = null;
        target.mImgAttendaceNumDown = null;
        target.layout_order_default_text = null;
        target.layout_order_effective_stu_text = null;
        target.layout_order_raw_stu_text = null;

        // Removing each listener drops the anonymous closures that capture the fragment, so the
        // views no longer keep it reachable.
        view7f09026f.setOnClickListener(null);
        view7f09026f = null;
        view7f090239.setOnClickListener(null);
        view7f090239 = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f0905b6.setOnClickListener(null);
        view7f0905b6 = null;
    }
}
