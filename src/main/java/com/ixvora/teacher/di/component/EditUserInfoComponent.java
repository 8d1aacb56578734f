/*
 * Declares one activity-scoped injector that serves both the edit and the new user info activities
 * from EditUserInfoModule and AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.EditUserInfoModule;
import com.ixvora.teacher.mvp.ui.activity.user.info.EditUserInfoActivity;
import com.ixvora.teacher.mvp.ui.activity.user.info.NewUserInfoActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EditUserInfoModule.class, dependencies = AppComponent.class)
public interface EditUserInfoComponent {
    /**
     * Scoped objects are kept per component instance, so two activities share them only when
     * injected through the same instance.
     */
    void inject(EditUserInfoActivity activity);

    void inject(NewUserInfoActivity activity);
}
