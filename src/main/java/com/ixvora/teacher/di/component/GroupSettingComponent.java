/*
 * Declares the activity-scoped injector for GroupSettingActivity, with bindings from
 * GroupSettingModule plus those AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.GroupSettingModule;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupSettingActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GroupSettingModule.class, dependencies = AppComponent.class)
public interface GroupSettingComponent {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(GroupSettingActivity activity);
}
