/*
 * Gives the graph the video player's View by calling provideVideoPlayerView on the stored module,
 * either through get or through the static proxy method.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.VideoPlayerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayerModule_ProvideVideoPlayerViewFactory implements Factory<VideoPlayerContract.View> {
  private final VideoPlayerModule module;

  public VideoPlayerModule_ProvideVideoPlayerViewFactory(VideoPlayerModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayerContract.View get() {
    // A null view coming from the module fails here with NullPointerException when the View is
    // requested, instead of flowing on to its consumer.
    return Preconditions.checkNotNull(
        module.provideVideoPlayerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoPlayerModule_ProvideVideoPlayerViewFactory create(VideoPlayerModule module) {
    return new VideoPlayerModule_ProvideVideoPlayerViewFactory(module);
  }

  public static VideoPlayerContract.View proxyProvideVideoPlayerView(VideoPlayerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoPlayerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
