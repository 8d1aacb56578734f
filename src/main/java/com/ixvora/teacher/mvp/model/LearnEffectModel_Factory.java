/*
 * Supplies LearnEffectModel instances for injection, reading the repository manager from its
 * provider only when an instance is requested.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnEffectModel_Factory implements Factory<LearnEffectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LearnEffectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LearnEffectModel get() {
    // get() does no caching: every call asks the provider again and constructs a fresh model.
    return new LearnEffectModel(repositoryManagerProvider.get());
  }

  public static LearnEffectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LearnEffectModel_Factory(repositoryManagerProvider);
  }
}
