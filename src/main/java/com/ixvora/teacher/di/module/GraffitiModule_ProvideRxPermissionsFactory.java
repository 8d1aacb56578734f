/*
 * Dagger factory that hands out the RxPermissions made by GraffitiModule.provideRxPermissions.
 * Each get() calls the module again and rejects a null result with NullPointerException carrying
 * the shown message.
 */
package com.ixvora.teacher.di.module;

import com.drasato.dfub.common.lib.permission.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraffitiModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final GraffitiModule module;

  public GraffitiModule_ProvideRxPermissionsFactory(GraffitiModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GraffitiModule_ProvideRxPermissionsFactory create(GraffitiModule module) {
    return new GraffitiModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Calls the given module directly, without a factory instance, and applies the same null check
   * as get().
   */
  public static RxPermissions proxyProvideRxPermissions(GraffitiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
