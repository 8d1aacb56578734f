/*
 * Supplies ManagerAttendanceDetailsModel instances, resolving the repository manager only when an
 * instance is requested.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerAttendanceDetailsModel_Factory
    implements Factory<ManagerAttendanceDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ManagerAttendanceDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ManagerAttendanceDetailsModel get() {
    // Not memoized: two get() calls produce two separate models, each built with whatever the
    // provider returns at that moment.
    return new ManagerAttendanceDetailsModel(repositoryManagerProvider.get());
  }

  /**
   * Static shortcut that only forwards the provider to the constructor.
   */
  public static ManagerAttendanceDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ManagerAttendanceDetailsModel_Factory(repositoryManagerProvider);
  }
}
