/*
 * Dagger component that injects the video player activity along with its player and live-list
 * fragments, using VideoPlayerModule and the bindings AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.VideoPlayerModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.LiveListFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Both fragments see the activity's ActivityScope objects only when all three are injected through
 * the same built instance.
 */
@ActivityScope
@Component(modules = VideoPlayerModule.class, dependencies = AppComponent.class)
public interface VideoPlayerComponent {

    void inject(VideoPlayerActivity activity);
    /**
     * Overloads are resolved by static type, so each fragment class has its own method.
     */
    void inject(VideoPlayerFragment fragment);
    void inject(LiveListFragment fragment);
}
