/*
 * Dagger factory for GraffitiModel. It keeps the repository manager provider, and each get()
 * builds a new model from the value that provider returns. create is a static wrapper around the
 * constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraffitiModel_Factory implements Factory<GraffitiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GraffitiModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GraffitiModel get() {
    return new GraffitiModel(repositoryManagerProvider.get());
  }

  public static GraffitiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GraffitiModel_Factory(repositoryManagerProvider);
  }
}
