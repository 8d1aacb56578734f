/*
 * Hands Dagger the daily-task View that DailyTaskModule returns, failing with a
 * NullPointerException if the module gives null. create() wraps a module for graph use, and the
 * static proxy runs the same check against a module supplied by the caller.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.DailyTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyTaskModule_ProvideDailyTaskViewFactory implements Factory<DailyTaskContract.View> {
  private final DailyTaskModule module;

  public DailyTaskModule_ProvideDailyTaskViewFactory(DailyTaskModule module) {
    this.module = module;
  }

  @Override
  public DailyTaskContract.View get() {
    // No value is stored, so every get() asks the module afresh.
    return Preconditions.checkNotNull(
        module.provideDailyTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DailyTaskModule_ProvideDailyTaskViewFactory create(DailyTaskModule module) {
    return new DailyTaskModule_ProvideDailyTaskViewFactory(module);
  }

  /** Proxies {@link DailyTaskModule#provideDailyTaskView()}. */
  public static DailyTaskContract.View proxyProvideDailyTaskView(DailyTaskModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDailyTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
