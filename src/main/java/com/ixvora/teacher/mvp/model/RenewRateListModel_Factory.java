/*
 * Supplies RenewRateListModel instances from two providers: the repository manager and Gson.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewRateListModel_Factory implements Factory<RenewRateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public RenewRateListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Both providers are read in argument order on every call, and a new model is built each time.
   * Whether models share one Gson depends on that provider.
   */
  @Override
  public RenewRateListModel get() {
    return new RenewRateListModel(repositoryManagerProvider.get(), gsonProvider.get());
  }

  public static RenewRateListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new RenewRateListModel_Factory(repositoryManagerProvider, gsonProvider);
  }
}
