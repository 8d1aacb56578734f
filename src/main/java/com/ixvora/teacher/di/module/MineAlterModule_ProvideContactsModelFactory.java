/*
 * Produces the MineAlterContract.Model binding. get() takes a MineAlterModel from modelProvider
 * and passes it through provideContactsModel, which returns the same object typed as the
 * contract's Model. The static proxy does this with a model passed in directly. A null result
 * raises a NullPointerException with the fixed message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.MineAlterContract;
import com.ixvora.teacher.mvp.model.MineAlterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineAlterModule_ProvideContactsModelFactory
    implements Factory<MineAlterContract.Model> {
  private final MineAlterModule module;

  /**
   * Queried once per get(). Repeat calls return the same model only if this provider does so.
   */
  private final Provider<MineAlterModel> modelProvider;

  public MineAlterModule_ProvideContactsModelFactory(
      MineAlterModule module, Provider<MineAlterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineAlterContract.Model get() {
    // The provider call runs first, so any exception thrown while constructing MineAlterModel
    // surfaces here before the module is reached.
    return Preconditions.checkNotNull(
        module.provideContactsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineAlterModule_ProvideContactsModelFactory create(
      MineAlterModule module, Provider<MineAlterModel> modelProvider) {
    return new MineAlterModule_ProvideContactsModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineAlterModule#provideContactsModel(MineAlterModel)}. */
  public static MineAlterContract.Model proxyProvideContactsModel(
      MineAlterModule instance, MineAlterModel model) {
    return Preconditions.checkNotNull(
        instance.provideContactsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
