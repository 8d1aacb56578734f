/*
 * Dagger module for the attendance-class screen. It hands out the view passed to its constructor
 * and a fresh empty list for BaseFragment instances, and it binds ManagerAttendanceClassModel to
 * the contract's Model interface.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ManagerAttendanceClassContract;
import com.ixvora.teacher.mvp.model.ManagerAttendanceClassModel;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class ManagerAttendanceClassModule {
    private ManagerAttendanceClassContract.View view;

    public ManagerAttendanceClassModule(ManagerAttendanceClassContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ManagerAttendanceClassContract.View provideManagerAttendanceClassView() {
        return this.view;
    }

    /**
     * Returns a new empty list on each call; filling it is left to whoever receives it.
     */
    @ActivityScope
    @Provides
    ArrayList<BaseFragment> provideFragmentList() {
        return new ArrayList<BaseFragment>();
    }


    @ActivityScope
    @Provides
    ManagerAttendanceClassContract.Model provideManagerAttendanceClassModel(ManagerAttendanceClassModel mode) {
        return mode;
    }

}
