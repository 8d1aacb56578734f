/*
 * Dagger component that serves two activities, PaperSelectActivity and PaperSearchActivity,
 * drawing on PaperSelectModule and AppComponent for their bindings.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.PaperSelectModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.paper.PaperSearchActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.paper.PaperSelectActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * The two activities share scoped objects only when both are injected by the same built instance
 * of this component.
 */
@ActivityScope
@Component(modules = PaperSelectModule.class, dependencies = AppComponent.class)
public interface PaperSelectComponent {
    void inject(PaperSelectActivity paperSelectActivity);

    void inject(PaperSearchActivity paperSearchActivity);
}
