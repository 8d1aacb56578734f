/*
 * Declares the activity-scoped injector for EverydaySubjectActivity, built from
 * EverydaySubjectModule and the bindings AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.EverydaySubjectModule;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubject.EverydaySubjectActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EverydaySubjectModule.class, dependencies = AppComponent.class)
public interface EverydaySubjectComponent {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(EverydaySubjectActivity activity);
}
