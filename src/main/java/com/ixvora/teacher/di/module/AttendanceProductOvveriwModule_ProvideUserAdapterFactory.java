/*
 * Turns the module's adapter method into a Dagger Factory that first fetches the class list and
 * then builds the adapter around it. Each get() asks the list provider before calling the module.
 * The adapter shares data with other consumers only when that provider hands back the same scoped
 * list.
 */
package com.ixvora.teacher.di.module;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AttendanceProductOvveriwModule_ProvideUserAdapterFactory
    implements Factory<RecyclerView.Adapter> {
  private final AttendanceProductOvveriwModule module;

  /**
   * Source of the list the adapter will display. It is normally the scoped class-list binding.
   */
  private final Provider<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> listProvider;

  public AttendanceProductOvveriwModule_ProvideUserAdapterFactory(
      AttendanceProductOvveriwModule module,
      Provider<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // The list is resolved first and passed in, and the module result is null-checked. A null
    // adapter raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AttendanceProductOvveriwModule_ProvideUserAdapterFactory create(
      AttendanceProductOvveriwModule module,
      Provider<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> listProvider) {
    return new AttendanceProductOvveriwModule_ProvideUserAdapterFactory(module, listProvider);
  }

  /**
   * Builds an adapter around a caller-supplied list, bypassing the list provider.
   */
  public static RecyclerView.Adapter proxyProvideUserAdapter(
      AttendanceProductOvveriwModule instance,
      ArrayList<TeacherAttendaceLessonMode.ClassesBean> list) {
    return Preconditions.checkNotNull(
        instance.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
