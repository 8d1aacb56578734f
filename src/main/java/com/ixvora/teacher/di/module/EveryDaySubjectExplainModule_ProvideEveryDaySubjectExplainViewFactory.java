/*
 * Exposes the every-day-subject-explain View from EveryDaySubjectExplainModule to Dagger, failing
 * fast with a NullPointerException when the module yields null. create() wraps a module for use in
 * the graph, and the static proxy checks a caller-supplied module in the same way.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EveryDaySubjectExplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainViewFactory implements Factory<EveryDaySubjectExplainContract.View> {
  private final EveryDaySubjectExplainModule module;

  public EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainViewFactory(
      EveryDaySubjectExplainModule module) {
    this.module = module;
  }

  @Override
  public EveryDaySubjectExplainContract.View get() {
    // Each get() calls the module again. Because the module returns the view it was built with,
    // the same object comes back every time.
    return Preconditions.checkNotNull(
        module.provideEveryDaySubjectExplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainViewFactory create(
      EveryDaySubjectExplainModule module) {
    return new EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainViewFactory(module);
  }

  /** Proxies {@link EveryDaySubjectExplainModule#provideEveryDaySubjectExplainView()}. */
  public static EveryDaySubjectExplainContract.View proxyProvideEveryDaySubjectExplainView(
      EveryDaySubjectExplainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEveryDaySubjectExplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
