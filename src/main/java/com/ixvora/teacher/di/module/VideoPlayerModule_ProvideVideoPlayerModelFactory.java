/*
 * Produces the video player's Model. It obtains a VideoPlayerModel from its provider, passes it to
 * the module's provideVideoPlayerModel and rejects a null result. get serves the graph through
 * create, and the static proxy method repeats the call and check for a model passed in by the
 * caller.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.VideoPlayerContract;
import com.ixvora.teacher.mvp.model.VideoPlayerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_ProvideVideoPlayerModelFactory implements Factory<VideoPlayerContract.Model> {
  private final VideoPlayerModule module;

  private final Provider<VideoPlayerModel> modelProvider;

  public VideoPlayerModule_ProvideVideoPlayerModelFactory(
      VideoPlayerModule module, Provider<VideoPlayerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoPlayerContract.Model get() {
    // A fresh provider lookup happens on each call. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoPlayerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoPlayerModule_ProvideVideoPlayerModelFactory create(
      VideoPlayerModule module, Provider<VideoPlayerModel> modelProvider) {
    return new VideoPlayerModule_ProvideVideoPlayerModelFactory(module, modelProvider);
  }

  public static VideoPlayerContract.Model proxyProvideVideoPlayerModel(
      VideoPlayerModule instance, VideoPlayerModel model) {
    return Preconditions.checkNotNull(
        instance.provideVideoPlayerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
