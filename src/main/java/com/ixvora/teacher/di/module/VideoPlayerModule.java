/*
 * Dagger module for one @ActivityScope graph. It provides the video player view given at
 * construction, and VideoPlayerModel under the contract's Model type.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.VideoPlayerContract;
import com.ixvora.teacher.mvp.model.VideoPlayerModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class VideoPlayerModule {
    private VideoPlayerContract.View view;

    public VideoPlayerModule(VideoPlayerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoPlayerContract.View provideVideoPlayerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoPlayerContract.Model provideVideoPlayerModel(VideoPlayerModel model) {
        return model;
    }
}
