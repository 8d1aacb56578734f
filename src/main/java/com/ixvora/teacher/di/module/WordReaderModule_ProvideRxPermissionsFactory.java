/*
 * Dagger factory that hands out WordReaderModule.provideRxPermissions(). The module is asked again
 * on every get(), and a null result is turned into a NullPointerException with the shown message.
 */
package com.ixvora.teacher.di.module;

import com.drasato.dfub.common.lib.permission.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WordReaderModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final WordReaderModule module;

  public WordReaderModule_ProvideRxPermissionsFactory(WordReaderModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WordReaderModule_ProvideRxPermissionsFactory create(WordReaderModule module) {
    return new WordReaderModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Uses the given module directly, with no factory instance, and applies the same null check as
   * get().
   */
  public static RxPermissions proxyProvideRxPermissions(WordReaderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
