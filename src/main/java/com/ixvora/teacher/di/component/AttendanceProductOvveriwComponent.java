/*
 * Dagger component interface, limited to one activity scope, that takes shared bindings from
 * AppComponent and screen bindings from AttendanceProductOvveriwModule to fill the injected fields
 * of AttendanceProductOvveriwActivity.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.AttendanceProductOvveriwModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.overview.AttendanceProductOvveriwActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AttendanceProductOvveriwModule.class)
public interface AttendanceProductOvveriwComponent {

    void inject(AttendanceProductOvveriwActivity attendanceProductOvveriwActivity);

}
