/*
 * Binds the teacher attendance screen's view, given at construction, and its concrete model to
 * their contract interfaces at activity scope, so the presenter receives both through injection.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.AttendanceTeacherContract;
import com.ixvora.teacher.mvp.model.AttendanceTeacherModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

/**
 * 这里提供对应的数据对象
 */

@dagger.Module
public class AttendanceTeacherModule {
    /**
     * Returned unchanged from the view provider. A null here fails later in the view factory's
     * null check.
     */
    private AttendanceTeacherContract.View view;

    /**
     * 构建AttendanceTeacherModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttendanceTeacherModule(AttendanceTeacherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttendanceTeacherContract.View provideAttendanceTeacherView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttendanceTeacherContract.Model provideAttendanceTeacherModel(AttendanceTeacherModel model) {
        return model;
    }
}
