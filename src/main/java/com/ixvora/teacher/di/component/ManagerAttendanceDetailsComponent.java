/*
 * Dagger component that fills ManagerAttendanceDetailsActivity's injected fields, using
 * ManagerAttendanceDetailsModule together with AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ManagerAttendanceDetailsModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceDetailsActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ManagerAttendanceDetailsModule.class, dependencies = AppComponent.class)
public interface ManagerAttendanceDetailsComponent {

    /**
     * The overload is chosen by static type, so the argument's declared type must be this activity
     * or a subtype of it.
     */
    void inject(ManagerAttendanceDetailsActivity activity);
}
