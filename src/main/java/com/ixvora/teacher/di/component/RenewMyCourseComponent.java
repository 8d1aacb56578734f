/*
 * Dagger component that fills RenewMyCourseActivity's injected fields from RenewMyCourseModule and
 * from AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.RenewMyCourseModule;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewMyCourseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped bindings stay alive only as long as the built component instance does.
 */
@ActivityScope
@Component(modules = RenewMyCourseModule.class, dependencies = AppComponent.class)
public interface RenewMyCourseComponent {
    void inject(RenewMyCourseActivity renewMyCourseActivity);
}
