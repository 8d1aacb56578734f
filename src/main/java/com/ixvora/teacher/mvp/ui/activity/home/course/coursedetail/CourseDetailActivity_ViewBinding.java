/*
 * Binds CourseDetailActivity's views: the constructor finds the title text view and the back
 * layout in the given root, assigns the first to tv_title, and routes clicks on the second to
 * click. unbind reverses this by clearing the field and the listener.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

/**
 * 课程详情
 */
public class CourseDetailActivity_ViewBinding implements Unbinder {
    private CourseDetailActivity target;

    private View view2131296401;

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        // When no root is given, the lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
        view2131296401 = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach click.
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
        CourseDetailActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;

        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}
