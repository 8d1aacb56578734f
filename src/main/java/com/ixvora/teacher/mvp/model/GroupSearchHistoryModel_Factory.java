/*
 * Creates GroupSearchHistoryModel for Dagger by resolving the held repository manager provider
 * inside get() and passing the result to the constructor, which gives a new model per call. The
 * static create method wraps a provider in this factory.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSearchHistoryModel_Factory implements Factory<GroupSearchHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GroupSearchHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GroupSearchHistoryModel get() {
    return new GroupSearchHistoryModel(repositoryManagerProvider.get());
  }

  public static GroupSearchHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GroupSearchHistoryModel_Factory(repositoryManagerProvider);
  }
}
