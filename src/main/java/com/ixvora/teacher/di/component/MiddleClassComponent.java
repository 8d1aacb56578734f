/*
 * Dagger component that injects MiddleClassActivity from MiddleClassModule and the provision
 * methods of AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.MiddleClassModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.middleclass.MiddleClassActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped bindings are kept once for each component instance that is built.
 */
@ActivityScope
@Component(modules = MiddleClassModule.class, dependencies = AppComponent.class)
public interface MiddleClassComponent {

    void inject(MiddleClassActivity middleClassActivity);
}
