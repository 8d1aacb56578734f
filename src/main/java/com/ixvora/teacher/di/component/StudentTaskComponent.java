/*
 * Dagger component that injects StudentTaskActivity, drawing its bindings from StudentTaskModule
 * and AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.StudentTaskModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentTaskActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Each built instance owns its own ActivityScope objects, created once and reused within it.
 */
@ActivityScope
@Component(modules = StudentTaskModule.class, dependencies = AppComponent.class)
public interface StudentTaskComponent {

    void inject(StudentTaskActivity activity);
}
