/*
 * Dagger component that injects RenewClassRecordFragment from RenewClassRecordModule and
 * AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.RenewClassRecordModule;
import com.ixvora.teacher.mvp.ui.fragment.RenewClassRecordFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.FragmentScope;

import dagger.Component;

/**
 * It is scoped with FragmentScope, so its module may contain only unscoped or FragmentScope
 * bindings.
 */
@FragmentScope
@Component(modules = RenewClassRecordModule.class, dependencies = AppComponent.class)
public interface RenewClassRecordComponent {
    void inject(RenewClassRecordFragment fragment);
}
