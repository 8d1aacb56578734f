/*
 * Supplies ManagerAttendanceClassContract.View by returning the view that
 * ManagerAttendanceClassModule received in its constructor. Both get and the static proxy pass
 * through Preconditions.checkNotNull, so a module created with a null view fails at injection with
 * a NullPointerException instead of injecting null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ManagerAttendanceClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerAttendanceClassModule_ProvideManagerAttendanceClassViewFactory implements Factory<ManagerAttendanceClassContract.View> {
  private final ManagerAttendanceClassModule module;

  public ManagerAttendanceClassModule_ProvideManagerAttendanceClassViewFactory(
      ManagerAttendanceClassModule module) {  
    this.module = module;
  }

  @Override
  public ManagerAttendanceClassContract.View get() {  
    return Preconditions.checkNotNull(
    module.provideManagerAttendanceClassView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; the module argument is not checked here, so a null module surfaces
   * later, when get dereferences it.
   */
  public static ManagerAttendanceClassModule_ProvideManagerAttendanceClassViewFactory create(
      ManagerAttendanceClassModule module) {  
    return new ManagerAttendanceClassModule_ProvideManagerAttendanceClassViewFactory(module);
  }

  public static ManagerAttendanceClassContract.View proxyProvideManagerAttendanceClassView(
      ManagerAttendanceClassModule instance) {  
    return Preconditions.checkNotNull(
    instance.provideManagerAttendanceClassView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
