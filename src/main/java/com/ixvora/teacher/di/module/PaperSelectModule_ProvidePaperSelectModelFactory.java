/*
 * Produces the PaperSelectContract.Model binding. get() fetches a PaperSelectModel from
 * modelProvider and passes it through providePaperSelectModel, which returns the same object typed
 * as the contract's Model. The static proxy takes a model the caller already holds. Both paths
 * throw a NullPointerException with the fixed message if the result is null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.PaperSelectContract;
import com.ixvora.teacher.mvp.model.PaperSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaperSelectModule_ProvidePaperSelectModelFactory
    implements Factory<PaperSelectContract.Model> {
  private final PaperSelectModule module;

  /**
   * Asked for a model on every get(). Whether one instance is reused depends on this provider.
   */
  private final Provider<PaperSelectModel> modelProvider;

  public PaperSelectModule_ProvidePaperSelectModelFactory(
      PaperSelectModule module, Provider<PaperSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaperSelectContract.Model get() {
    // The provider runs before the module method, so failures in building PaperSelectModel surface
    // from this call.
    return Preconditions.checkNotNull(
        module.providePaperSelectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaperSelectModule_ProvidePaperSelectModelFactory create(
      PaperSelectModule module, Provider<PaperSelectModel> modelProvider) {
    return new PaperSelectModule_ProvidePaperSelectModelFactory(module, modelProvider);
  }

  /** Proxies {@link PaperSelectModule#providePaperSelectModel(PaperSelectModel)}. */
  public static PaperSelectContract.Model proxyProvidePaperSelectModel(
      PaperSelectModule instance, PaperSelectModel model) {
    return Preconditions.checkNotNull(
        instance.providePaperSelectModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
