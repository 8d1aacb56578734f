/*
 * Supplies RenewSubjectRankListModel instances. The repository manager provider is read on each
 * get() call, so every call builds a separate model, and create() is a static shorthand for the
 * constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewSubjectRankListModel_Factory implements Factory<RenewSubjectRankListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RenewSubjectRankListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RenewSubjectRankListModel get() {
    return new RenewSubjectRankListModel(repositoryManagerProvider.get());
  }

  public static RenewSubjectRankListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RenewSubjectRankListModel_Factory(repositoryManagerProvider);
  }
}
