/*
 * Builds PaperSelectModel instances for injection from providers of the repository manager and
 * Gson, reading neither until get() runs.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperSelectModel_Factory implements Factory<PaperSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;

  public PaperSelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PaperSelectModel get() {
    // Both values are fetched fresh on each call and passed in constructor order; the factory
    // keeps no instance between calls.
    return new PaperSelectModel(repositoryManagerProvider.get(), gsonProvider.get());
  }

  public static PaperSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    // Static form of the constructor, with no extra logic.
    return new PaperSelectModel_Factory(repositoryManagerProvider, gsonProvider);
  }
}
