/*
 * Dagger factory that supplies a RecyclerView.LayoutManager by calling
 * AttendanceProductOvveriwModule.provideLayoutManager. get() asks the module again on every call.
 * Both get() and the static proxy throw NullPointerException with the shown message if the module
 * returns null.
 */
package com.ixvora.teacher.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceProductOvveriwModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final AttendanceProductOvveriwModule module;

  public AttendanceProductOvveriwModule_ProvideLayoutManagerFactory(AttendanceProductOvveriwModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. The module itself is not null-checked here, so a null module
   * fails only when get() runs.
   */
  public static AttendanceProductOvveriwModule_ProvideLayoutManagerFactory create(AttendanceProductOvveriwModule module) {
    return new AttendanceProductOvveriwModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(AttendanceProductOvveriwModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
