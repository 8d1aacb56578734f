/*
 * Dagger component that injects ResourceCenterActivity and ResourceListFragment, using
 * ResourceCenterModule together with the bindings AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ResourceCenterModule;
import com.ixvora.teacher.mvp.ui.activity.resourcecenter.ResourceCenterActivity;
import com.ixvora.teacher.mvp.ui.activity.resourcecenter.ResourceListFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * The fragment receives the same ActivityScope objects as the activity only when it is injected
 * through the activity's built instance.
 */
@ActivityScope
@Component(modules = ResourceCenterModule.class, dependencies = AppComponent.class)
public interface ResourceCenterComponent {

    void inject(ResourceCenterActivity activity);

    void inject(ResourceListFragment resourceListFragment);
}
