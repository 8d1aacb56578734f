/*
 * Dagger factory for the RecyclerView.LayoutManager from
 * ManagerAttendanceDetailsModule.provideLayoutManager. get() delegates to the module on every
 * call. Both get() and proxyProvideLayoutManager throw NullPointerException with the shown message
 * when the module yields null.
 */
package com.ixvora.teacher.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerAttendanceDetailsModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final ManagerAttendanceDetailsModule module;

  public ManagerAttendanceDetailsModule_ProvideLayoutManagerFactory(ManagerAttendanceDetailsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor. A null module is accepted here and only fails later, in
   * get().
   */
  public static ManagerAttendanceDetailsModule_ProvideLayoutManagerFactory create(ManagerAttendanceDetailsModule module) {
    return new ManagerAttendanceDetailsModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ManagerAttendanceDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
