/*
 * Fills ToolFragment's single toolbar field from a source view and fails if that view is missing
 * or is not a Toolbar. No click listeners are attached, so unbind only nulls the field. A second
 * unbind throws because target is already null by then.
 */
package com.ixvora.teacher.mvp.ui.activity.home.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ToolFragment_ViewBinding implements Unbinder {
    private ToolFragment target;

    @UiThread
    public ToolFragment_ViewBinding(ToolFragment target, View source) {
        this.target = target;

        target.mFragmentHomeTabCourseToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_course_toolbar, "field 'mFragmentHomeTabCourseToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentHomeTabCourseToolbar = null;

    }
}
