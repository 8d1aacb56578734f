/*
 * Creates ManagerAttendanceClassModel instances for injection from a single repository-manager
 * provider.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerAttendanceClassModel_Factory
    implements Factory<ManagerAttendanceClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ManagerAttendanceClassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ManagerAttendanceClassModel get() {
    // Each get() reads the provider afresh and returns a new model; this method never hands back
    // an earlier instance.
    return new ManagerAttendanceClassModel(repositoryManagerProvider.get());
  }

  public static ManagerAttendanceClassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ManagerAttendanceClassModel_Factory(repositoryManagerProvider);
  }
}
