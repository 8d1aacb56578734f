/*
 * Dagger component interface for one activity scope that pairs AppComponent's shared bindings with
 * CreateGroupModule to fill the injected fields of CreateGroupActivity.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.CreateGroupModule;
import com.ixvora.teacher.mvp.ui.activity.user.chat.CreateGroupActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CreateGroupModule.class)
public interface CreateGroupComponent {

    void inject(CreateGroupActivity createGroupActivity);

}
