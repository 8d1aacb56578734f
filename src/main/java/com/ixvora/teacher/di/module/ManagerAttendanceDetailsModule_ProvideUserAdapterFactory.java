/*
 * Supplies the RecyclerView.Adapter binding for the attendance-details screen. get first fetches
 * the row list from listProvider, then asks ManagerAttendanceDetailsModule.provideUserAdapter to
 * wrap it in a ManagerAttendanceDetailsAdapter. If the result is null, it throws a
 * NullPointerException with the quoted message.
 */
package com.ixvora.teacher.di.module;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ManagerAttendanceDetailsModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final ManagerAttendanceDetailsModule module;

  /**
   * Called once per get, so each adapter is built around whatever list instance the provider
   * returns at that moment. For example, a provider backed by the list factory gives a fresh empty
   * list each time.
   */
  private final Provider<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> listProvider;

  public ManagerAttendanceDetailsModule_ProvideUserAdapterFactory(
      ManagerAttendanceDetailsModule module,
      Provider<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> listProvider) {  
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {  
    return Preconditions.checkNotNull(
    module.provideUserAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerAttendanceDetailsModule_ProvideUserAdapterFactory create(
      ManagerAttendanceDetailsModule module,
      Provider<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> listProvider) {  
    return new ManagerAttendanceDetailsModule_ProvideUserAdapterFactory(module, listProvider);
  }

  /**
   * Same wrap-and-check step, with the list supplied directly by the caller.
   */
  public static RecyclerView.Adapter proxyProvideUserAdapter(ManagerAttendanceDetailsModule instance,
      ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean> list) {  
    return Preconditions.checkNotNull(
    instance.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
