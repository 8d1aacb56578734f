/*
 * Holds the course-ware screen's View from its constructor and provides it, along with the
 * concrete CourseWareModel, as CourseWareContract types, both under @ActivityScope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.ixvora.teacher.mvp.model.CourseWareModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseWareModule {
    private CourseWareContract.View view;

    /**
     * 在模块中我们需要获得view的引用
     *
     * @param view
     */
    public CourseWareModule(CourseWareContract.View view) {
        this.view = view;
    }

    /**
     * Hands back the constructor's reference unchanged, null included; the view factory turns a
     * null into an exception.
     */
    @ActivityScope
    @Provides
    CourseWareContract.View provideCourseWareView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CourseWareContract.Model provideCourseWareModel(CourseWareModel model) {
        return model;
    }
}
