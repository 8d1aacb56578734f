/*
 * Declares the activity-scoped injector for GroupMembersActivity, with bindings from
 * GroupMembersModule plus those AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.GroupMembersModule;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupMembersActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GroupMembersModule.class, dependencies = AppComponent.class)
public interface GroupMembersComponent {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(GroupMembersActivity activity);
}
