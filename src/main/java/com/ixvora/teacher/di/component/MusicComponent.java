/*
 * Dagger component that injects MusicActivity, resolving bindings from MusicModule and
 * AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.MusicModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.music.MusicActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Each built instance holds its own copies of the ActivityScope bindings.
 */
@ActivityScope
@Component(modules = MusicModule.class, dependencies = AppComponent.class)
public interface MusicComponent {
    void inject(MusicActivity musicActivity);
}
