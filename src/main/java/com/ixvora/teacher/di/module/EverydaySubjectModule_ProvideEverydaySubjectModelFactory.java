/*
 * Supplies the everyday-subject Model by taking an EverydaySubjectModel from modelProvider,
 * running it through EverydaySubjectModule.provideEverydaySubjectModel and throwing a
 * NullPointerException on a null result. create() joins a module with a provider, and the static
 * proxy checks a model the caller already holds.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EverydaySubjectContract;
import com.ixvora.teacher.mvp.model.EverydaySubjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EverydaySubjectModule_ProvideEverydaySubjectModelFactory implements Factory<EverydaySubjectContract.Model> {
  private final EverydaySubjectModule module;

  private final Provider<EverydaySubjectModel> modelProvider;

  public EverydaySubjectModule_ProvideEverydaySubjectModelFactory(
      EverydaySubjectModule module, Provider<EverydaySubjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EverydaySubjectContract.Model get() {
    // The provider is queried before the module method on every call, and the factory keeps
    // nothing between calls.
    return Preconditions.checkNotNull(
        module.provideEverydaySubjectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EverydaySubjectModule_ProvideEverydaySubjectModelFactory create(
      EverydaySubjectModule module, Provider<EverydaySubjectModel> modelProvider) {
    return new EverydaySubjectModule_ProvideEverydaySubjectModelFactory(module, modelProvider);
  }

  /** Proxies {@link EverydaySubjectModule#provideEverydaySubjectModel(EverydaySubjectModel)}. */
  public static EverydaySubjectContract.Model proxyProvideEverydaySubjectModel(
      EverydaySubjectModule instance, EverydaySubjectModel model) {
    // Skips the provider entirely: only the given model is checked, so passing null throws at
    // once.
    return Preconditions.checkNotNull(
        instance.provideEverydaySubjectModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
