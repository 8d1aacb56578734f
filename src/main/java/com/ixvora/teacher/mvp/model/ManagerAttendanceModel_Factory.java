/*
 * Creates ManagerAttendanceModel objects for injection from one repository-manager provider, which
 * is read only when needed.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerAttendanceModel_Factory implements Factory<ManagerAttendanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ManagerAttendanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ManagerAttendanceModel get() {
    // A new model is built on every get(); the provider is read on each call rather than once in
    // the constructor.
    return new ManagerAttendanceModel(repositoryManagerProvider.get());
  }

  public static ManagerAttendanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ManagerAttendanceModel_Factory(repositoryManagerProvider);
  }
}
