/*
 * Binds the StudentList screen's contracts for Dagger. It returns the View given at construction
 * and exposes the StudentListModel that Dagger provides as the contract Model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentListContract;
import com.ixvora.teacher.mvp.model.StudentListModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class StudentListModule {
    private StudentListContract.View view;

    /**
     * 构建StudentListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StudentListModule(StudentListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudentListContract.View provideStudentListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    StudentListContract.Model provideStudentListModel(StudentListModel model) {
        // Returns the same object it receives, now typed as the contract Model.
        return model;
    }
}
