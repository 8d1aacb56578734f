/*
 * Adapts the teacher attendance module's view method to a Dagger Factory. Both get() and the
 * static proxy return the module's stored view after a null check, and create binds the factory to
 * one module.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.AttendanceTeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceTeacherModule_ProvideAttendanceTeacherViewFactory
    implements Factory<AttendanceTeacherContract.View> {
  private final AttendanceTeacherModule module;

  public AttendanceTeacherModule_ProvideAttendanceTeacherViewFactory(
      AttendanceTeacherModule module) {
    this.module = module;
  }

  @Override
  public AttendanceTeacherContract.View get() {
    // Fails with NullPointerException if the module was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideAttendanceTeacherView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AttendanceTeacherModule_ProvideAttendanceTeacherViewFactory create(
      AttendanceTeacherModule module) {
    return new AttendanceTeacherModule_ProvideAttendanceTeacherViewFactory(module);
  }

  /**
   * Reads the view from an explicitly given module instead of the stored field.
   */
  public static AttendanceTeacherContract.View proxyProvideAttendanceTeacherView(
      AttendanceTeacherModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAttendanceTeacherView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
