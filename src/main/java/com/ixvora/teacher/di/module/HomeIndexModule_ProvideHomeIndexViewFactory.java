/*
 * Supplies the HomeIndexContract.View binding by asking the held HomeIndexModule for its view on
 * every get call, and throwing a NullPointerException if that view is null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.HomeIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeIndexModule_ProvideHomeIndexViewFactory implements Factory<HomeIndexContract.View> {
  private final HomeIndexModule module;

  public HomeIndexModule_ProvideHomeIndexViewFactory(HomeIndexModule module) {  
    this.module = module;
  }

  @Override
  public HomeIndexContract.View get() {  
    return Preconditions.checkNotNull(
    module.provideHomeIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeIndexModule_ProvideHomeIndexViewFactory create(HomeIndexModule module) {  
    return new HomeIndexModule_ProvideHomeIndexViewFactory(module);
  }

  /**
   * Static path that skips the factory object: callers hand in the module directly and get the
   * same null check.
   */
  public static HomeIndexContract.View proxyProvideHomeIndexView(HomeIndexModule instance) {  
    return Preconditions.checkNotNull(
    instance.provideHomeIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
