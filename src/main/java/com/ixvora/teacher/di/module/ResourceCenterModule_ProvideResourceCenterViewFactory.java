/*
 * Supplies the ResourceCenter screen's contract View by returning the view stored in the held
 * ResourceCenterModule.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ResourceCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceCenterModule_ProvideResourceCenterViewFactory implements Factory<ResourceCenterContract.View> {
  private final ResourceCenterModule module;

  public ResourceCenterModule_ProvideResourceCenterViewFactory(ResourceCenterModule module) {
    this.module = module;
  }

  @Override
  public ResourceCenterContract.View get() {
    // The check makes a module constructed with a null view fail at the first request, with the
    // given message, and the static proxy method below behaves the same way.
    return Preconditions.checkNotNull(
        module.provideResourceCenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceCenterModule_ProvideResourceCenterViewFactory create(
      ResourceCenterModule module) {
    return new ResourceCenterModule_ProvideResourceCenterViewFactory(module);
  }

  public static ResourceCenterContract.View proxyProvideResourceCenterView(
      ResourceCenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideResourceCenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
