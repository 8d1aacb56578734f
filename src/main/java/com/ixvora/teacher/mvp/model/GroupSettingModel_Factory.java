/*
 * Produces GroupSettingModel for Dagger. get() reads the repository manager from the stored
 * provider each time and constructs a fresh model with it, and create is a static helper that
 * returns a factory over that provider.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSettingModel_Factory implements Factory<GroupSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GroupSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GroupSettingModel get() {
    return new GroupSettingModel(repositoryManagerProvider.get());
  }

  public static GroupSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GroupSettingModel_Factory(repositoryManagerProvider);
  }
}
