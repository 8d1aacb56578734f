/*
 * Declares the activity-scoped injector for GroupSearchHistoryActivity, combining
 * GroupSearchHistoryModule with the bindings AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.GroupSearchHistoryModule;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupSearchHistoryActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GroupSearchHistoryModule.class, dependencies = AppComponent.class)
public interface GroupSearchHistoryComponent {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(GroupSearchHistoryActivity activity);
}
