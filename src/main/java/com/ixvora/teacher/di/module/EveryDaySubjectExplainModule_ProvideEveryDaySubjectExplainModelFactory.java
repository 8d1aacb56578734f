/*
 * Resolves the every-day-subject-explain Model: get() pulls an EveryDaySubjectExplainModel from
 * modelProvider, passes it to EveryDaySubjectExplainModule.provideEveryDaySubjectExplainModel and
 * rejects a null result with a NullPointerException. create() ties a module to a provider, and the
 * static proxy applies the same check to a model the caller already has.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EveryDaySubjectExplainContract;
import com.ixvora.teacher.mvp.model.EveryDaySubjectExplainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainModelFactory implements Factory<EveryDaySubjectExplainContract.Model> {
  private final EveryDaySubjectExplainModule module;

  private final Provider<EveryDaySubjectExplainModel> modelProvider;

  public EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainModelFactory(
      EveryDaySubjectExplainModule module, Provider<EveryDaySubjectExplainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EveryDaySubjectExplainContract.Model get() {
    // modelProvider.get() runs before the module method on each call, and nothing is cached here,
    // so repeated get() calls return repeated provider results.
    return Preconditions.checkNotNull(
        module.provideEveryDaySubjectExplainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainModelFactory create(
      EveryDaySubjectExplainModule module, Provider<EveryDaySubjectExplainModel> modelProvider) {
    return new EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link EveryDaySubjectExplainModule#provideEveryDaySubjectExplainModel(EveryDaySubjectExplainModel)}. */
  public static EveryDaySubjectExplainContract.Model proxyProvideEveryDaySubjectExplainModel(
      EveryDaySubjectExplainModule instance, EveryDaySubjectExplainModel model) {
    // Same null rule as get(), but no provider is consulted: the model argument is used as given.
    return Preconditions.checkNotNull(
        instance.provideEveryDaySubjectExplainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
