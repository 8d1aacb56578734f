/*
 * Dagger module for this screen that binds the view passed in at construction and maps the model
 * interface to the concrete GraduateSchoolModel, both under activity scope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GraduateSchoolContract;
import com.ixvora.teacher.mvp.model.GraduateSchoolModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GraduateSchoolModule {
    private GraduateSchoolContract.View view;

    /**
     * 构建GraduateSchoolModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public GraduateSchoolModule(GraduateSchoolContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GraduateSchoolContract.View provideGraduateSchoolView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GraduateSchoolContract.Model provideGraduateSchoolModel(GraduateSchoolModel model) {
        return model;
    }
}
