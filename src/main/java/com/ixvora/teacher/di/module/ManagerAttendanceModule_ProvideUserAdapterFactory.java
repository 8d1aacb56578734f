/*
 * Creates the attendance list adapter. get() fetches the lesson list from listProvider, then calls
 * provideUserAdapter, which builds a ManagerAttendanceAdapter over it. The static proxy takes a
 * list the caller already has. Both paths reject null, and each get() constructs a new adapter, so
 * keeping one adapter per screen relies on the caller caching the result.
 */
package com.ixvora.teacher.di.module;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ManagerAttendanceModule_ProvideUserAdapterFactory
    implements Factory<RecyclerView.Adapter> {
  private final ManagerAttendanceModule module;

  /**
   * Source of the list handed to the adapter. When that list binding is cached per scope, the
   * adapter is built from the same list object that other injection points receive.
   */
  private final Provider<ArrayList<ManagerAttendaceMode.LessonsBean>> listProvider;

  public ManagerAttendanceModule_ProvideUserAdapterFactory(
      ManagerAttendanceModule module,
      Provider<ArrayList<ManagerAttendaceMode.LessonsBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return Preconditions.checkNotNull(
        module.provideUserAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerAttendanceModule_ProvideUserAdapterFactory create(
      ManagerAttendanceModule module,
      Provider<ArrayList<ManagerAttendaceMode.LessonsBean>> listProvider) {
    return new ManagerAttendanceModule_ProvideUserAdapterFactory(module, listProvider);
  }

  /** Proxies {@link ManagerAttendanceModule#provideUserAdapter(ArrayList)}. */
  public static RecyclerView.Adapter proxyProvideUserAdapter(
      ManagerAttendanceModule instance, ArrayList<ManagerAttendaceMode.LessonsBean> list) {
    return Preconditions.checkNotNull(
        instance.provideUserAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
