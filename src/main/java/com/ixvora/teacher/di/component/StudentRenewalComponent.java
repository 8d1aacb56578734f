/*
 * Dagger component that injects RenewStudentFragment from StudentRenewalModule and AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.StudentRenewalModule;
import com.ixvora.teacher.mvp.ui.fragment.RenewStudentFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.FragmentScope;

import dagger.Component;

/**
 * FragmentScope means its module may hold only unscoped or FragmentScope bindings.
 */
@FragmentScope
@Component(modules = StudentRenewalModule.class, dependencies = AppComponent.class)
public interface StudentRenewalComponent {
    void inject(RenewStudentFragment fragment);
}
