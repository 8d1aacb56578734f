/*
 * Supplies ManagerAttendanceDetailsContract.View by returning the view stored in
 * ManagerAttendanceDetailsModule. Every path goes through Preconditions.checkNotNull, so a module
 * constructed with a null view makes get and the proxy throw a NullPointerException at injection
 * time.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ManagerAttendanceDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsViewFactory implements Factory<ManagerAttendanceDetailsContract.View> {
  private final ManagerAttendanceDetailsModule module;

  public ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsViewFactory(
      ManagerAttendanceDetailsModule module) {  
    this.module = module;
  }

  @Override
  public ManagerAttendanceDetailsContract.View get() {  
    return Preconditions.checkNotNull(
    module.provideManagerAttendanceDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder that only wraps the constructor; a null module is not caught here and fails on
   * the first get call.
   */
  public static ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsViewFactory create(
      ManagerAttendanceDetailsModule module) {  
    return new ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsViewFactory(module);
  }

  public static ManagerAttendanceDetailsContract.View proxyProvideManagerAttendanceDetailsView(
      ManagerAttendanceDetailsModule instance) {  
    return Preconditions.checkNotNull(
    instance.provideManagerAttendanceDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
