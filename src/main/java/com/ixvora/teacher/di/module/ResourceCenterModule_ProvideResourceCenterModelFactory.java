/*
 * Supplies the ResourceCenter screen's contract Model. get() draws a ResourceCenterModel from the
 * held Provider, runs it through provideResourceCenterModel, and turns a null result into a
 * NullPointerException carrying the given message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ResourceCenterContract;
import com.ixvora.teacher.mvp.model.ResourceCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceCenterModule_ProvideResourceCenterModelFactory implements Factory<ResourceCenterContract.Model> {
  private final ResourceCenterModule module;

  private final Provider<ResourceCenterModel> modelProvider;

  public ResourceCenterModule_ProvideResourceCenterModelFactory(ResourceCenterModule module,
      Provider<ResourceCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResourceCenterContract.Model get() {
    // Because modelProvider.get() runs on each call, repeated get() calls yield distinct models
    // unless that provider returns a shared one.
    return Preconditions.checkNotNull(
        module.provideResourceCenterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceCenterModule_ProvideResourceCenterModelFactory create(
      ResourceCenterModule module, Provider<ResourceCenterModel> modelProvider) {
    return new ResourceCenterModule_ProvideResourceCenterModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already has a model get the same null-checked result without building a
   * factory.
   */
  public static ResourceCenterContract.Model proxyProvideResourceCenterModel(
      ResourceCenterModule instance, ResourceCenterModel model) {
    return Preconditions.checkNotNull(
        instance.provideResourceCenterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
