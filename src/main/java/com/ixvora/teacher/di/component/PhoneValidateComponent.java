/*
 * Dagger component that injects PhoneValidateActivity with bindings from PhoneValidateModule and
 * AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.PhoneValidateModule;
import com.ixvora.teacher.mvp.ui.activity.user.phonevalidate.PhoneValidateActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhoneValidateModule.class, dependencies = AppComponent.class)
public interface PhoneValidateComponent {
    /**
     * Only fields reachable through the PhoneValidateActivity type are filled, even when a
     * subclass instance is passed in.
     */
    void inject(PhoneValidateActivity phoneValidateActivity);
}
