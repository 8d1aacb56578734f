/*
 * Wraps the module's view-returning method as a Dagger Factory. Both get() and the static proxy
 * return the view stored in the module and fail fast if it is null. The create method pairs the
 * factory with one module instance.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.AttendanceProductOvveriwContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwViewFactory
    implements Factory<AttendanceProductOvveriwContract.View> {
  /**
   * Holds the module whose stored view every get() returns, so each call yields the same view
   * object.
   */
  private final AttendanceProductOvveriwModule module;

  public AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwViewFactory(
      AttendanceProductOvveriwModule module) {
    this.module = module;
  }

  @Override
  public AttendanceProductOvveriwContract.View get() {
    // A module built with a null view makes this throw NullPointerException instead of injecting
    // null into the presenter.
    return Preconditions.checkNotNull(
        module.provideAttendanceProductOvveriwView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwViewFactory create(
      AttendanceProductOvveriwModule module) {
    return new AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwViewFactory(module);
  }

  /**
   * Reads the view from an explicitly passed module instead of the factory's own field.
   */
  public static AttendanceProductOvveriwContract.View proxyProvideAttendanceProductOvveriwView(
      AttendanceProductOvveriwModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAttendanceProductOvveriwView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
