/*
 * Declares the activity-scoped injector for DailyTaskActivity, with bindings from DailyTaskModule
 * plus what AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.DailyTaskModule;
import com.ixvora.teacher.mvp.ui.activity.user.chat.DailyTaskActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        modules = DailyTaskModule.class,
        dependencies = AppComponent.class)
public interface DailyTaskComponent {
    /**
     * Fills the given activity's injected fields from this component's bindings.
     */
    void inject(DailyTaskActivity activity);
}
