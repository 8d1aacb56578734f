/*
 * Dagger component that fills StartActivity's injected fields from StartModule and from the
 * bindings AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.StartModule;
import com.ixvora.teacher.mvp.ui.activity.user.start.StartActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings are kept once for each built instance.
 */
@ActivityScope
@Component(modules = StartModule.class, dependencies = AppComponent.class)
public interface StartComponent {
    void inject(StartActivity startActivity);
}
