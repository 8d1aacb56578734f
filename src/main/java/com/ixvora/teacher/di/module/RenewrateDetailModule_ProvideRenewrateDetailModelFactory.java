/*
 * Supplies the RenewrateDetail screen's contract Model. get() fetches a RenewrateDetailModel from
 * the held Provider, passes it through provideRenewrateDetailModel, and throws
 * NullPointerException with the given message if the result is null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewrateDetailContract;
import com.ixvora.teacher.mvp.model.RenewrateDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenewrateDetailModule_ProvideRenewrateDetailModelFactory implements Factory<RenewrateDetailContract.Model> {
  private final RenewrateDetailModule module;

  private final Provider<RenewrateDetailModel> modelProvider;

  public RenewrateDetailModule_ProvideRenewrateDetailModelFactory(RenewrateDetailModule module,
      Provider<RenewrateDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenewrateDetailContract.Model get() {
    // The provider is called on every get(), so sharing one model across callers rests on the
    // provider given to create().
    return Preconditions.checkNotNull(
        module.provideRenewrateDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewrateDetailModule_ProvideRenewrateDetailModelFactory create(
      RenewrateDetailModule module, Provider<RenewrateDetailModel> modelProvider) {
    return new RenewrateDetailModule_ProvideRenewrateDetailModelFactory(module, modelProvider);
  }

  /**
   * Makes the same null-checked module call as get(), for callers that already hold a model and
   * need no Provider.
   */
  public static RenewrateDetailContract.Model proxyProvideRenewrateDetailModel(
      RenewrateDetailModule instance, RenewrateDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideRenewrateDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
