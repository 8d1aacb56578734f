/*
 * Wraps provideManagerAttendaceList as a Dagger Factory. get() and the static proxy both call the
 * module method and reject a null result with a NullPointerException carrying the fixed message.
 * Each call yields a new empty list, so any sharing of one list across a scope relies on the
 * caller caching the first result.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ManagerAttendanceModule_ProvideManagerAttendaceListFactory
    implements Factory<ArrayList<ManagerAttendaceMode.LessonsBean>> {
  /**
   * The module whose list method runs again on every get().
   */
  private final ManagerAttendanceModule module;

  public ManagerAttendanceModule_ProvideManagerAttendaceListFactory(
      ManagerAttendanceModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<ManagerAttendaceMode.LessonsBean> get() {
    return Preconditions.checkNotNull(
        module.provideManagerAttendaceList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerAttendanceModule_ProvideManagerAttendaceListFactory create(
      ManagerAttendanceModule module) {
    return new ManagerAttendanceModule_ProvideManagerAttendaceListFactory(module);
  }

  /** Proxies {@link ManagerAttendanceModule#provideManagerAttendaceList()}. */
  public static ArrayList<ManagerAttendaceMode.LessonsBean> proxyProvideManagerAttendaceList(
      ManagerAttendanceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideManagerAttendaceList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
