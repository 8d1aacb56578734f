/*
 * Supplies RenewMyClassModel instances. The repository manager provider is read on every get()
 * call, so each call builds a new model, and create() is a static shorthand for the constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewMyClassModel_Factory implements Factory<RenewMyClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RenewMyClassModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RenewMyClassModel get() {
    return new RenewMyClassModel(repositoryManagerProvider.get());
  }

  public static RenewMyClassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RenewMyClassModel_Factory(repositoryManagerProvider);
  }
}
