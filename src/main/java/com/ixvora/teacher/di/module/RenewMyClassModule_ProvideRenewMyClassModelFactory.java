/*
 * Supplies RenewMyClassContract.Model by taking a RenewMyClassModel from the injected provider and
 * routing it through the module's provide method, which returns it unchanged. A null from that
 * method ends in NullPointerException rather than a null binding. The static proxy takes the model
 * as an argument, so it needs no provider.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewMyClassContract;
import com.ixvora.teacher.mvp.model.RenewMyClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenewMyClassModule_ProvideRenewMyClassModelFactory implements Factory<RenewMyClassContract.Model> {
  private final RenewMyClassModule module;

  private final Provider<RenewMyClassModel> modelProvider;

  public RenewMyClassModule_ProvideRenewMyClassModelFactory(RenewMyClassModule module,
      Provider<RenewMyClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenewMyClassContract.Model get() {
    // The provider is consulted before the module, and again on every call.
    return Preconditions.checkNotNull(module.provideRenewMyClassModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewMyClassModule_ProvideRenewMyClassModelFactory create(
      RenewMyClassModule module, Provider<RenewMyClassModel> modelProvider) {
    return new RenewMyClassModule_ProvideRenewMyClassModelFactory(module, modelProvider);
  }

  public static RenewMyClassContract.Model proxyProvideRenewMyClassModel(RenewMyClassModule instance,
      RenewMyClassModel model) {
    return Preconditions.checkNotNull(instance.provideRenewMyClassModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
