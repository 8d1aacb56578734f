/*
 * Declares the activity-scoped injector for GraduateSchoolActivity, combining GraduateSchoolModule
 * with the bindings AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.GraduateSchoolModule;
import com.ixvora.teacher.mvp.ui.activity.user.school.GraduateSchoolActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GraduateSchoolModule.class, dependencies = AppComponent.class)
public interface GraduateSchoolComponent {
    /**
     * Fills the given activity's injected fields from those bindings.
     */
    void inject(GraduateSchoolActivity activity);
}
