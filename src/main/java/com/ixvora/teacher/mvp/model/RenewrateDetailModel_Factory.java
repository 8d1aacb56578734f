/*
 * Supplies RenewrateDetailModel instances. The repository manager provider is read only inside
 * get(), so each call builds a new model, and create() is a static shorthand for the constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewrateDetailModel_Factory implements Factory<RenewrateDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RenewrateDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RenewrateDetailModel get() {
    return new RenewrateDetailModel(repositoryManagerProvider.get());
  }

  public static RenewrateDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RenewrateDetailModel_Factory(repositoryManagerProvider);
  }
}
