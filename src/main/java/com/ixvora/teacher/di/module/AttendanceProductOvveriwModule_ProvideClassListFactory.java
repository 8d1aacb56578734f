/*
 * Exposes the module's class-list method as a Dagger Factory. The factory itself caches nothing:
 * each get() calls the module, which builds a new empty list. Sharing one list therefore depends
 * on the activity scoping around this factory.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class AttendanceProductOvveriwModule_ProvideClassListFactory
    implements Factory<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> {
  private final AttendanceProductOvveriwModule module;

  public AttendanceProductOvveriwModule_ProvideClassListFactory(
      AttendanceProductOvveriwModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<TeacherAttendaceLessonMode.ClassesBean> get() {
    // Without a scoping wrapper, every call returns a different empty list, and the adapter and
    // the presenter would stop seeing the same items.
    return Preconditions.checkNotNull(
        module.provideClassList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AttendanceProductOvveriwModule_ProvideClassListFactory create(
      AttendanceProductOvveriwModule module) {
    return new AttendanceProductOvveriwModule_ProvideClassListFactory(module);
  }

  /**
   * Produces a list directly from a given module instance, with the same null check as get().
   */
  public static ArrayList<TeacherAttendaceLessonMode.ClassesBean> proxyProvideClassList(
      AttendanceProductOvveriwModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClassList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
