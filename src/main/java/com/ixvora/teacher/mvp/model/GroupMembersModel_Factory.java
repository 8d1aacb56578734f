/*
 * Dagger factory for GroupMembersModel. The stored provider is resolved on every get(), so each
 * call constructs a new model around whatever repository manager the provider returns. create
 * builds the factory from that provider.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersModel_Factory implements Factory<GroupMembersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GroupMembersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GroupMembersModel get() {
    return new GroupMembersModel(repositoryManagerProvider.get());
  }

  public static GroupMembersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GroupMembersModel_Factory(repositoryManagerProvider);
  }
}
