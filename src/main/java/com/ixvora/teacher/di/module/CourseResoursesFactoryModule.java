/*
 * Keeps the View passed to its constructor and provides it, together with the concrete
 * CourseResoursesFactoryModel, as the CourseResoursesFactoryContract types. Both are scoped with
 * @ActivityScope, so one component reuses a single instance of each.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CourseResoursesFactoryContract;
import com.ixvora.teacher.mvp.model.CourseResoursesFactoryModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseResoursesFactoryModule {
    private CourseResoursesFactoryContract.View view;

    /**
     * 在模块中我们需要获得view的引用
     *
     * @param view
     */
    public CourseResoursesFactoryModule(CourseResoursesFactoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseResoursesFactoryContract.View provideCourseResoursesFactoryView() {
        return this.view;
    }

    /**
     * The injector supplies the model, which is returned as is, only typed as the contract
     * interface.
     */
    @ActivityScope
    @Provides
    CourseResoursesFactoryContract.Model provideCourseResoursesFactoryModel(CourseResoursesFactoryModel model) {
        return model;
    }
}
