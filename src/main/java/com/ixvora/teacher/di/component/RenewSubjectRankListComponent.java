/*
 * Dagger component that injects RenewSubjectRankListActivity from RenewSubjectRankListModule and
 * AppComponent's provision methods.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.RenewSubjectRankListModule;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewSubjectRankListActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped bindings are created once for each instance that is built.
 */
@ActivityScope
@Component(modules = RenewSubjectRankListModule.class, dependencies = AppComponent.class)
public interface RenewSubjectRankListComponent {
    /**
     * The overload is resolved by static type, so subclass-only fields are left untouched.
     */
    void inject(RenewSubjectRankListActivity activity);
}
