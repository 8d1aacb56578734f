/*
 * Lets Dagger build GroupDetailModel. It keeps the repository manager provider and calls the
 * constructor with that provider's current value on every get(). The static create method wraps a
 * provider in a new factory.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailModel_Factory implements Factory<GroupDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GroupDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GroupDetailModel get() {
    return new GroupDetailModel(repositoryManagerProvider.get());
  }

  public static GroupDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GroupDetailModel_Factory(repositoryManagerProvider);
  }
}
