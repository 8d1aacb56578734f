/*
 * Produces the MiddleClassContract.Model binding. get() fetches a MiddleClassModel from
 * modelProvider and passes it through provideMiddleClassModel, which returns the same object as
 * the contract type. The static proxy accepts a model the caller already has. Either path throws a
 * NullPointerException with the fixed message if the result is null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.MiddleClassContract;
import com.ixvora.teacher.mvp.model.MiddleClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiddleClassModule_ProvideMiddleClassModelFactory
    implements Factory<MiddleClassContract.Model> {
  private final MiddleClassModule module;

  /**
   * Consulted on every get() before the module method runs.
   */
  private final Provider<MiddleClassModel> modelProvider;

  public MiddleClassModule_ProvideMiddleClassModelFactory(
      MiddleClassModule module, Provider<MiddleClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MiddleClassContract.Model get() {
    // The module method returns its argument unchanged, so a null here can only originate from
    // modelProvider.
    return Preconditions.checkNotNull(
        module.provideMiddleClassModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MiddleClassModule_ProvideMiddleClassModelFactory create(
      MiddleClassModule module, Provider<MiddleClassModel> modelProvider) {
    return new MiddleClassModule_ProvideMiddleClassModelFactory(module, modelProvider);
  }

  /** Proxies {@link MiddleClassModule#provideMiddleClassModel(MiddleClassModel)}. */
  public static MiddleClassContract.Model proxyProvideMiddleClassModel(
      MiddleClassModule instance, MiddleClassModel model) {
    return Preconditions.checkNotNull(
        instance.provideMiddleClassModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
