/*
 * Supplies RenewStudentDetailContract.Model from a RenewStudentDetailModule and a Provider of
 * RenewStudentDetailModel. get() asks the provider for a model and passes it to
 * provideRenewStudentDetailModel, which returns it unchanged. It raises NullPointerException if
 * the outcome is null. proxyProvideRenewStudentDetailModel applies the same steps to a model given
 * by the caller, with no provider involved.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewStudentDetailContract;
import com.ixvora.teacher.mvp.model.RenewStudentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenewStudentDetailModule_ProvideRenewStudentDetailModelFactory implements Factory<RenewStudentDetailContract.Model> {
  private final RenewStudentDetailModule module;

  /**
   * Queried once per get() and never cached here, so reuse of the model depends on this provider.
   */
  private final Provider<RenewStudentDetailModel> modelProvider;

  public RenewStudentDetailModule_ProvideRenewStudentDetailModelFactory(
      RenewStudentDetailModule module, Provider<RenewStudentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenewStudentDetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideRenewStudentDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, and neither is called until get().
   */
  public static RenewStudentDetailModule_ProvideRenewStudentDetailModelFactory create(
      RenewStudentDetailModule module, Provider<RenewStudentDetailModel> modelProvider) {
    return new RenewStudentDetailModule_ProvideRenewStudentDetailModelFactory(module, modelProvider);
  }

  public static RenewStudentDetailContract.Model proxyProvideRenewStudentDetailModel(
      RenewStudentDetailModule instance, RenewStudentDetailModel model) {
    return Preconditions.checkNotNull(instance.provideRenewStudentDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
