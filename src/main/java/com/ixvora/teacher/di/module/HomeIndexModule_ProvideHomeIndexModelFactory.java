/*
 * Supplies the HomeIndexContract.Model binding for Dagger by pairing a HomeIndexModule with a
 * provider of the concrete HomeIndexModel. Each get call takes a model from the provider and
 * passes it to the module's provideHomeIndexModel. A null result is rejected with a
 * NullPointerException that carries the quoted message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.model.HomeIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeIndexModule_ProvideHomeIndexModelFactory implements Factory<HomeIndexContract.Model> {
  private final HomeIndexModule module;

  private final Provider<HomeIndexModel> modelProvider;

  public HomeIndexModule_ProvideHomeIndexModelFactory(HomeIndexModule module,
      Provider<HomeIndexModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Holds no cached value, so every call reaches the provider and the module again.
   */
  @Override
  public HomeIndexContract.Model get() {  
    return Preconditions.checkNotNull(
    module.provideHomeIndexModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeIndexModule_ProvideHomeIndexModelFactory create(HomeIndexModule module,
      Provider<HomeIndexModel> modelProvider) {  
    return new HomeIndexModule_ProvideHomeIndexModelFactory(module, modelProvider);
  }

  public static HomeIndexContract.Model proxyProvideHomeIndexModel(HomeIndexModule instance,
      HomeIndexModel model) {  
    return Preconditions.checkNotNull(
    instance.provideHomeIndexModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
