/*
 * Dagger component that injects ManagerAttendanceClassActivity using ManagerAttendanceClassModule
 * plus the bindings that AppComponent provides.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ManagerAttendanceClassModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceClassActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ManagerAttendanceClassModule.class, dependencies = AppComponent.class)
public interface ManagerAttendanceClassComponent {

    /**
     * Injection follows the declared parameter type, so a subclass passed here receives only the
     * fields this activity and its supertypes declare.
     */
    void inject(ManagerAttendanceClassActivity datumActivity);
}
