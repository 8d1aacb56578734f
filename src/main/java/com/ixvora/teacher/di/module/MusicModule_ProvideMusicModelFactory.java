/*
 * Produces the MusicContract.Model binding. get() fetches a MusicModel from modelProvider, then
 * passes it to provideMusicModel, which returns it unchanged as the contract type. The static
 * proxy uses a model supplied by the caller. A null result throws a NullPointerException with the
 * fixed message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.MusicContract;
import com.ixvora.teacher.mvp.model.MusicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideMusicModelFactory implements Factory<MusicContract.Model> {
  private final MusicModule module;

  /**
   * Called on every get() before the module method runs.
   */
  private final Provider<MusicModel> modelProvider;

  public MusicModule_ProvideMusicModelFactory(MusicModule module, Provider<MusicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MusicContract.Model get() {
    // Since the module method only retypes its argument, this null check in practice tests what
    // modelProvider returned.
    return Preconditions.checkNotNull(
        module.provideMusicModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MusicModule_ProvideMusicModelFactory create(
      MusicModule module, Provider<MusicModel> modelProvider) {
    return new MusicModule_ProvideMusicModelFactory(module, modelProvider);
  }

  /** Proxies {@link MusicModule#provideMusicModel(MusicModel)}. */
  public static MusicContract.Model proxyProvideMusicModel(MusicModule instance, MusicModel model) {
    return Preconditions.checkNotNull(
        instance.provideMusicModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
