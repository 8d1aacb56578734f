/*
 * Dagger component that injects ManagerCourseDetailActivity, resolving its fields from
 * ManagerCourseDetailModule and AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ManagerCourseDetailModule;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.manager.ManagerCourseDetailActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Both the module and an AppComponent instance must be handed to the generated builder before
 * build.
 */
@ActivityScope
@Component(modules = ManagerCourseDetailModule.class, dependencies = AppComponent.class)
public interface ManagerCourseDetailComponent {

    void inject(ManagerCourseDetailActivity activity);
}
