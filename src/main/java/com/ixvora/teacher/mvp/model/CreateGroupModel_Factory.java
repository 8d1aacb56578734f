/*
 * Supplies CreateGroupModel instances from a single repository-manager provider.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupModel_Factory implements Factory<CreateGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CreateGroupModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CreateGroupModel get() {
    // The provider is read on each call and a new model is built every time.
    return new CreateGroupModel(repositoryManagerProvider.get());
  }

  public static CreateGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CreateGroupModel_Factory(repositoryManagerProvider);
  }
}
