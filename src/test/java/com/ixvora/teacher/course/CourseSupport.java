package com.ixvora.teacher.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Course tests' support: the rows a list holds. */
final class CourseSupport {
    private CourseSupport() {
    }

    static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }
}
