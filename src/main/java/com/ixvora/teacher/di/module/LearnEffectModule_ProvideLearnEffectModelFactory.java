/*
 * Supplies LearnEffectContract.Model for Dagger. get takes a LearnEffectModel from the provider
 * and hands it to LearnEffectModule.provideLearnEffectModel, which returns it unchanged, then
 * checks that the result is not null. The static create method builds the factory, and the proxy
 * method performs the same call without a provider.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.LearnEffectContract;
import com.ixvora.teacher.mvp.model.LearnEffectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnEffectModule_ProvideLearnEffectModelFactory implements Factory<LearnEffectContract.Model> {
  private final LearnEffectModule module;

  /**
   * Queried on every get call, so whether that yields a fresh or a shared model depends on the
   * provider passed in.
   */
  private final Provider<LearnEffectModel> modelProvider;

  public LearnEffectModule_ProvideLearnEffectModelFactory(LearnEffectModule module,
      Provider<LearnEffectModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearnEffectContract.Model get() {  
    return Preconditions.checkNotNull(
    module.provideLearnEffectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LearnEffectModule_ProvideLearnEffectModelFactory create(LearnEffectModule module,
      Provider<LearnEffectModel> modelProvider) {  
    return new LearnEffectModule_ProvideLearnEffectModelFactory(module, modelProvider);
  }

  public static LearnEffectContract.Model proxyProvideLearnEffectModel(LearnEffectModule instance,
      LearnEffectModel model) {  
    return Preconditions.checkNotNull(
    instance.provideLearnEffectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
