/*
 * Hands out the View stored in ManagerAttendanceModule. get() and the static proxy both call
 * provideManagerAttendanceView and return the object given to the module's constructor. If the
 * module was built with null, every call throws a NullPointerException with the fixed message
 * rather than injecting null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ManagerAttendanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerAttendanceModule_ProvideManagerAttendanceViewFactory
    implements Factory<ManagerAttendanceContract.View> {
  /**
   * Nothing is cached here, so each get() reads the module's view field again.
   */
  private final ManagerAttendanceModule module;

  public ManagerAttendanceModule_ProvideManagerAttendanceViewFactory(
      ManagerAttendanceModule module) {
    this.module = module;
  }

  @Override
  public ManagerAttendanceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideManagerAttendanceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerAttendanceModule_ProvideManagerAttendanceViewFactory create(
      ManagerAttendanceModule module) {
    return new ManagerAttendanceModule_ProvideManagerAttendanceViewFactory(module);
  }

  /** Proxies {@link ManagerAttendanceModule#provideManagerAttendanceView()}. */
  public static ManagerAttendanceContract.View proxyProvideManagerAttendanceView(
      ManagerAttendanceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideManagerAttendanceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
