/*
 * Turns GraffitiModule's model method into a Factory for GraffitiContract.Model. Each get() draws
 * the concrete GraffitiModel from modelProvider and passes it through the module.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GraffitiContract;
import com.ixvora.teacher.mvp.model.GraffitiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraffitiModule_ProvideGraffitiModelFactory implements Factory<GraffitiContract.Model> {
  private final GraffitiModule module;

  private final Provider<GraffitiModel> modelProvider;

  public GraffitiModule_ProvideGraffitiModelFactory(GraffitiModule module,
      Provider<GraffitiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GraffitiContract.Model get() {
    // A null from the module method throws NullPointerException with this message; the factory
    // caches nothing itself.
    return Preconditions.checkNotNull(module.provideGraffitiModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GraffitiModule_ProvideGraffitiModelFactory create(GraffitiModule module,
      Provider<GraffitiModel> modelProvider) {
    return new GraffitiModule_ProvideGraffitiModelFactory(module, modelProvider);
  }

  /**
   * Static form for callers that already hold a model instance, with the same null check and no
   * provider involved.
   */
  public static GraffitiContract.Model proxyProvideGraffitiModel(GraffitiModule instance,
      GraffitiModel model) {
    return Preconditions.checkNotNull(instance.provideGraffitiModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
