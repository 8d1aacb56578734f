/*
 * Declares the activity-scoped injector for FindPass1Activity, with bindings from FindPass1Module
 * plus those AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.FindPass1Module;
import com.ixvora.teacher.mvp.ui.activity.user.findpass.step1.FindPass1Activity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FindPass1Module.class, dependencies = AppComponent.class)
public interface FindPass1Component {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(FindPass1Activity activity);
}
