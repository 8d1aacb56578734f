/*
 * Supplies the list of LessonOverviewBean rows by calling
 * ManagerAttendanceDetailsModule.provideManagerAttendaceList, which builds a new empty ArrayList
 * each time, and null-checking the result. This factory matches the provider type that the
 * user-adapter factory expects for its list argument.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ManagerAttendanceDetailsModule_ProvideManagerAttendaceListFactory implements Factory<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> {
  private final ManagerAttendanceDetailsModule module;

  public ManagerAttendanceDetailsModule_ProvideManagerAttendaceListFactory(
      ManagerAttendanceDetailsModule module) {  
    this.module = module;
  }

  /**
   * Nothing is cached here, so each get returns a distinct empty list.
   */
  @Override
  public ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean> get() {  
    return Preconditions.checkNotNull(
    module.provideManagerAttendaceList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerAttendanceDetailsModule_ProvideManagerAttendaceListFactory create(
      ManagerAttendanceDetailsModule module) {  
    return new ManagerAttendanceDetailsModule_ProvideManagerAttendaceListFactory(module);
  }

  public static ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean> proxyProvideManagerAttendaceList(
      ManagerAttendanceDetailsModule instance) {  
    return Preconditions.checkNotNull(
    instance.provideManagerAttendaceList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
