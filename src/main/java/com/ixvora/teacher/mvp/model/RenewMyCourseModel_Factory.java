/*
 * Supplies RenewMyCourseModel instances. The repository manager provider is read only when get()
 * runs, so each call builds a new model, and create() is a static shorthand for the constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewMyCourseModel_Factory implements Factory<RenewMyCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RenewMyCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RenewMyCourseModel get() {
    return new RenewMyCourseModel(repositoryManagerProvider.get());
  }

  public static RenewMyCourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RenewMyCourseModel_Factory(repositoryManagerProvider);
  }
}
