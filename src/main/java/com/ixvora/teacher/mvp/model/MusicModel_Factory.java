/*
 * Supplies MusicModel instances for injection from a repository-manager provider.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicModel_Factory implements Factory<MusicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MusicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MusicModel get() {
    // Each get() reads the provider again and builds a new model.
    return new MusicModel(repositoryManagerProvider.get());
  }

  public static MusicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // create() only forwards the provider to the constructor.
    return new MusicModel_Factory(repositoryManagerProvider);
  }
}
