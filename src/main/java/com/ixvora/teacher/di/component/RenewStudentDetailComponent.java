/*
 * Dagger component that injects RenewStudentDetailActivity, resolving fields from
 * RenewStudentDetailModule and AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.RenewStudentDetailModule;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewStudentDetailActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Building it requires the module and an AppComponent, and each built instance keeps its own
 * ActivityScope objects.
 */
@ActivityScope
@Component(modules = RenewStudentDetailModule.class, dependencies = AppComponent.class)
public interface RenewStudentDetailComponent {
    void inject(RenewStudentDetailActivity activity);
}
