/*
 * Declares the activity-scoped injector for EveryDaySubjectExplainActivity, combining
 * EveryDaySubjectExplainModule with the bindings AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.EveryDaySubjectExplainModule;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectexplain.EveryDaySubjectExplainActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EveryDaySubjectExplainModule.class, dependencies = AppComponent.class)
public interface EveryDaySubjectExplainComponent {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(EveryDaySubjectExplainActivity activity);
}
