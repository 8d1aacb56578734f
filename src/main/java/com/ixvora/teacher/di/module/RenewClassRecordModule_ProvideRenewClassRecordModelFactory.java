/*
 * Factory for RenewClassRecordContract.Model that combines a RenewClassRecordModule with a
 * Provider of RenewClassRecordModel. get() pulls a model from the provider and passes it through
 * provideRenewClassRecordModel, which returns it unchanged. It throws NullPointerException with a
 * fixed message if the result is null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewClassRecordContract;
import com.ixvora.teacher.mvp.model.RenewClassRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenewClassRecordModule_ProvideRenewClassRecordModelFactory implements Factory<RenewClassRecordContract.Model> {
  private final RenewClassRecordModule module;

  /**
   * Asked once per get(), so any reuse of model instances comes from this provider.
   */
  private final Provider<RenewClassRecordModel> modelProvider;

  public RenewClassRecordModule_ProvideRenewClassRecordModelFactory(RenewClassRecordModule module,
      Provider<RenewClassRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenewClassRecordContract.Model get() {
    return Preconditions.checkNotNull(module.provideRenewClassRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewClassRecordModule_ProvideRenewClassRecordModelFactory create(
      RenewClassRecordModule module, Provider<RenewClassRecordModel> modelProvider) {
    return new RenewClassRecordModule_ProvideRenewClassRecordModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider: the caller supplies the model and the module instance directly, and the
   * same null check as get() applies.
   */
  public static RenewClassRecordContract.Model proxyProvideRenewClassRecordModel(
      RenewClassRecordModule instance, RenewClassRecordModel model) {
    return Preconditions.checkNotNull(instance.provideRenewClassRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
