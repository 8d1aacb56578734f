/*
 * Dagger module for one @ActivityScope graph. It exposes the CourseDetail view given to its
 * constructor, and CourseDetailModel as the contract's Model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CourseDetailContract;
import com.ixvora.teacher.mvp.model.CourseDetailModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CourseDetailModule {
    private CourseDetailContract.View view;

    public CourseDetailModule(CourseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseDetailContract.View provideCourseDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CourseDetailContract.Model provideCourseDetailModel(CourseDetailModel model) {
        return model;
    }
}
