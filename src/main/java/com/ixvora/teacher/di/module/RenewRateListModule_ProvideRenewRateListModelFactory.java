/*
 * Factory for RenewRateListContract.Model built from a RenewRateListModule and a Provider of
 * RenewRateListModel. Each get() asks the provider for a model and routes it through
 * provideRenewRateListModel, which returns it as is. It throws NullPointerException if that result
 * is null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewRateListContract;
import com.ixvora.teacher.mvp.model.RenewRateListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenewRateListModule_ProvideRenewRateListModelFactory implements Factory<RenewRateListContract.Model> {
  private final RenewRateListModule module;

  private final Provider<RenewRateListModel> modelProvider;

  public RenewRateListModule_ProvideRenewRateListModelFactory(RenewRateListModule module,
      Provider<RenewRateListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenewRateListContract.Model get() {
    // The provider is read before the module is called, so if it throws, the module is never
    // reached.
    return Preconditions.checkNotNull(module.provideRenewRateListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewRateListModule_ProvideRenewRateListModelFactory create(
      RenewRateListModule module, Provider<RenewRateListModel> modelProvider) {
    return new RenewRateListModule_ProvideRenewRateListModelFactory(module, modelProvider);
  }

  /**
   * Applies the same null check as get(), but to a model the caller already holds.
   */
  public static RenewRateListContract.Model proxyProvideRenewRateListModel(
      RenewRateListModule instance, RenewRateListModel model) {
    return Preconditions.checkNotNull(instance.provideRenewRateListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
