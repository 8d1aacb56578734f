/*
 * Declares the activity-scoped injector for GroupDetailActivity, with bindings from
 * GroupDetailModule plus those AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.GroupDetailModule;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupDetailActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GroupDetailModule.class, dependencies = AppComponent.class)
public interface GroupDetailComponent {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(GroupDetailActivity activity);
}
