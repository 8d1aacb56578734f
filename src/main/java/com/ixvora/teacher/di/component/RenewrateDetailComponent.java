/*
 * Dagger component that fills RenewrateDetailActivity's injected fields from RenewrateDetailModule
 * and AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.RenewrateDetailModule;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewrateDetailActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope objects are shared only within one built instance of the component.
 */
@ActivityScope
@Component(modules = RenewrateDetailModule.class, dependencies = AppComponent.class)
public interface RenewrateDetailComponent {
    void inject(RenewrateDetailActivity activity);
}
