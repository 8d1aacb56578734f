/*
 * Supplies VideoPlayerModel by pulling the repository manager from its provider on each get and
 * calling the constructor with it.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerModel_Factory implements Factory<VideoPlayerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VideoPlayerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VideoPlayerModel get() {
    return new VideoPlayerModel(repositoryManagerProvider.get());
  }

  public static VideoPlayerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VideoPlayerModel_Factory(repositoryManagerProvider);
  }
}
