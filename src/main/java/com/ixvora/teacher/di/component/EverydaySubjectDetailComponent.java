/*
 * Declares the activity-scoped injector for EverydaySubjectDetailActivity, combining
 * EverydaySubjectDetailModule with the bindings AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.EverydaySubjectDetailModule;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectdetail.EverydaySubjectDetailActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EverydaySubjectDetailModule.class, dependencies = AppComponent.class)
public interface EverydaySubjectDetailComponent {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(EverydaySubjectDetailActivity activity);
}
