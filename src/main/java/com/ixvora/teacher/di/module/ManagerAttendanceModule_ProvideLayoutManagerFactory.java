/*
 * Dagger factory returning ManagerAttendanceModule.provideLayoutManager() as a
 * RecyclerView.LayoutManager. Nothing is cached here; each get() asks the module again. A null
 * result becomes a NullPointerException with the shown message.
 */
package com.ixvora.teacher.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerAttendanceModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final ManagerAttendanceModule module;

  public ManagerAttendanceModule_ProvideLayoutManagerFactory(ManagerAttendanceModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerAttendanceModule_ProvideLayoutManagerFactory create(ManagerAttendanceModule module) {
    return new ManagerAttendanceModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static path that needs only a module instance; it applies the same null check as get().
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ManagerAttendanceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
