/*
 * Dagger component that injects ManagerAttendanceActivity from ManagerAttendanceModule and
 * AppComponent's exposed bindings.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ManagerAttendanceModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings exist once per built component, so each new build yields fresh scoped
 * objects.
 */
@ActivityScope
@Component(modules = ManagerAttendanceModule.class, dependencies = AppComponent.class)
public interface ManagerAttendanceComponent {

    void inject(ManagerAttendanceActivity datumActivity);
}
