/*
 * Declares the activity-scoped injector for GraffitiActivity, with bindings from GraffitiModule
 * plus those AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.GraffitiModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.graffiti.GraffitiActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GraffitiModule.class, dependencies = AppComponent.class)
public interface GraffitiComponent {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(GraffitiActivity activity);
}
