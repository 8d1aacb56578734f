/*
 * Dagger component interface for one activity scope. It combines AppComponent's shared bindings
 * with those of AttendanceTeacherModule to fill the injected fields of AttendanceTeacherActivity.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.AttendanceTeacherModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.AttendanceTeacherActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AttendanceTeacherModule.class)
public interface AttendanceTeacherComponent {

    void inject(AttendanceTeacherActivity attendanceTeacherActivity);

}
