/*
 * Supplies ResourceCenterModel instances. The repository manager provider is read only when get()
 * runs, so every call builds a new model, and create() is a static shorthand for the constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceCenterModel_Factory implements Factory<ResourceCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ResourceCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ResourceCenterModel get() {
    return new ResourceCenterModel(repositoryManagerProvider.get());
  }

  public static ResourceCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ResourceCenterModel_Factory(repositoryManagerProvider);
  }
}
