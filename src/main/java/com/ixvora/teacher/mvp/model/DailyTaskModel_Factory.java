/*
 * Supplies DailyTaskModel instances from a single repository-manager provider.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyTaskModel_Factory implements Factory<DailyTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DailyTaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DailyTaskModel get() {
    // The provider is read and a new model constructed on each call; nothing is cached.
    return new DailyTaskModel(repositoryManagerProvider.get());
  }

  public static DailyTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DailyTaskModel_Factory(repositoryManagerProvider);
  }
}
