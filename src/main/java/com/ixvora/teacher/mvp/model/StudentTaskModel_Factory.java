/*
 * Supplies StudentTaskModel by pulling the repository manager from its provider on each get and
 * passing it to the constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentTaskModel_Factory implements Factory<StudentTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudentTaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudentTaskModel get() {
    return new StudentTaskModel(repositoryManagerProvider.get());
  }

  /**
   * Only stores the provider, so each later get builds a separate model.
   */
  public static StudentTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudentTaskModel_Factory(repositoryManagerProvider);
  }
}
