/*
 * Declares the activity-scoped injector for FindPass2Activity, with bindings from FindPass2Module
 * plus those AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.FindPass2Module;
import com.ixvora.teacher.mvp.ui.activity.user.findpass.step2.FindPass2Activity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FindPass2Module.class, dependencies = AppComponent.class)
public interface FindPass2Component {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(FindPass2Activity activity);
}
