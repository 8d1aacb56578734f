/*
 * Dagger component that injects RenewMyClassActivity, drawing its bindings from RenewMyClassModule
 * and AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.RenewMyClassModule;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewMyClassActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope objects are created once per built instance and are not shared across builds.
 */
@ActivityScope
@Component(modules = RenewMyClassModule.class, dependencies = AppComponent.class)
public interface RenewMyClassComponent {
    void inject(RenewMyClassActivity renewMyClassActivity);
}
