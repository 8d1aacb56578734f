/*
 * Dagger component that injects RenewRateListActivity using RenewRateListModule together with the
 * bindings AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.RenewRateListModule;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewRateListActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings are single per built instance.
 */
@ActivityScope
@Component(modules = RenewRateListModule.class, dependencies = AppComponent.class)
public interface RenewRateListComponent {
    void inject(RenewRateListActivity activity);
}
