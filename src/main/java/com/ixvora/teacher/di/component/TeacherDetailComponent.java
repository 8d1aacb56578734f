/*
 * Dagger component that fills TeacherDetailActivity's injected fields using TeacherDetailModule
 * and the bindings AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.TeacherDetailModule;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.teacher.TeacherDetailActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * The generated builder needs the module and an AppComponent instance before build.
 */
@ActivityScope
@Component(modules = TeacherDetailModule.class, dependencies = AppComponent.class)
public interface TeacherDetailComponent {
    void inject(TeacherDetailActivity teacherDetailActivity);
}
