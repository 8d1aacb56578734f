/*
 * Builds the daily-task Model for Dagger by passing the object from modelProvider through
 * DailyTaskModule.provideDailyTaskModel and refusing a null result. get() does this on demand for
 * the graph, create() pairs a module with a provider, and the static proxy applies the same null
 * check to a model the caller already holds.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.DailyTaskContract;
import com.ixvora.teacher.mvp.model.DailyTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyTaskModule_ProvideDailyTaskModelFactory implements Factory<DailyTaskContract.Model> {
  private final DailyTaskModule module;

  private final Provider<DailyTaskModel> modelProvider;

  public DailyTaskModule_ProvideDailyTaskModelFactory(
      DailyTaskModule module, Provider<DailyTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DailyTaskContract.Model get() {
    // The provider is asked first, then the module method. The factory holds no instance, so each
    // get() repeats both calls, and a null result ends in a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDailyTaskModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DailyTaskModule_ProvideDailyTaskModelFactory create(
      DailyTaskModule module, Provider<DailyTaskModel> modelProvider) {
    return new DailyTaskModule_ProvideDailyTaskModelFactory(module, modelProvider);
  }

  /** Proxies {@link DailyTaskModule#provideDailyTaskModel(DailyTaskModel)}. */
  public static DailyTaskContract.Model proxyProvideDailyTaskModel(
      DailyTaskModule instance, DailyTaskModel model) {
    return Preconditions.checkNotNull(
        instance.provideDailyTaskModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
