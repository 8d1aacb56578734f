/*
 * Supplies MiddleClassModel instances for injection, taking the repository manager from a provider
 * each time one is built.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiddleClassModel_Factory implements Factory<MiddleClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MiddleClassModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MiddleClassModel get() {
    // get() never reuses a previous model; every call constructs a new one.
    return new MiddleClassModel(repositoryManagerProvider.get());
  }

  public static MiddleClassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MiddleClassModel_Factory(repositoryManagerProvider);
  }
}
