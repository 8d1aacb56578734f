/*
 * Exposes the view held by GraffitiModule as a Dagger Factory for GraffitiContract.View,
 * re-reading the module on every get().
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GraffitiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraffitiModule_ProvideGraffitiViewFactory implements Factory<GraffitiContract.View> {
  private final GraffitiModule module;

  public GraffitiModule_ProvideGraffitiViewFactory(GraffitiModule module) {
    this.module = module;
  }

  @Override
  public GraffitiContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideGraffitiView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GraffitiModule_ProvideGraffitiViewFactory create(GraffitiModule module) {
    return new GraffitiModule_ProvideGraffitiViewFactory(module);
  }

  /**
   * Static path for callers with a module but no factory; it keeps the same null rule.
   */
  public static GraffitiContract.View proxyProvideGraffitiView(GraffitiModule instance) {
    return Preconditions.checkNotNull(instance.provideGraffitiView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
