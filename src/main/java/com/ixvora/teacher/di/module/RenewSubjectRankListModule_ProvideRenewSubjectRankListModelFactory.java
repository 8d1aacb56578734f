/*
 * Supplies the RenewSubjectRankList screen's contract Model to Dagger. get() takes a concrete
 * RenewSubjectRankListModel from the held Provider, hands it to the module's provide method, and
 * rejects a null result. create() builds the factory from a module and a provider, while the
 * static proxy method makes the same module call for a caller that already holds a model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewSubjectRankListContract;
import com.ixvora.teacher.mvp.model.RenewSubjectRankListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenewSubjectRankListModule_ProvideRenewSubjectRankListModelFactory implements Factory<RenewSubjectRankListContract.Model> {
  private final RenewSubjectRankListModule module;

  private final Provider<RenewSubjectRankListModel> modelProvider;

  public RenewSubjectRankListModule_ProvideRenewSubjectRankListModelFactory(
      RenewSubjectRankListModule module, Provider<RenewSubjectRankListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenewSubjectRankListContract.Model get() {
    // Each call asks the provider again, so whether callers share one model depends on the
    // provider passed to create(), not on this factory.
    return Preconditions.checkNotNull(
        module.provideRenewSubjectRankListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewSubjectRankListModule_ProvideRenewSubjectRankListModelFactory create(
      RenewSubjectRankListModule module, Provider<RenewSubjectRankListModel> modelProvider) {
    return new RenewSubjectRankListModule_ProvideRenewSubjectRankListModelFactory(module, modelProvider);
  }

  public static RenewSubjectRankListContract.Model proxyProvideRenewSubjectRankListModel(
      RenewSubjectRankListModule instance, RenewSubjectRankListModel model) {
    return Preconditions.checkNotNull(
        instance.provideRenewSubjectRankListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
