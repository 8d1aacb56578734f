/*
 * Hands Dagger the FindPass1 View stored in FindPass1Module, failing with a NullPointerException
 * if it is null. create() wraps a module, and the static proxy checks a caller-given module the
 * same way.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.FindPass1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPass1Module_ProvideFindPass1ViewFactory implements Factory<FindPass1Contract.View> {
  private final FindPass1Module module;

  public FindPass1Module_ProvideFindPass1ViewFactory(FindPass1Module module) {
    this.module = module;
  }

  @Override
  public FindPass1Contract.View get() {
    // Every get() repeats the module call and the check, and a non-null view is the same object
    // each time.
    return Preconditions.checkNotNull(
        module.provideFindPass1View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FindPass1Module_ProvideFindPass1ViewFactory create(FindPass1Module module) {
    return new FindPass1Module_ProvideFindPass1ViewFactory(module);
  }

  /** Proxies {@link FindPass1Module#provideFindPass1View()}. */
  public static FindPass1Contract.View proxyProvideFindPass1View(FindPass1Module instance) {
    return Preconditions.checkNotNull(
        instance.provideFindPass1View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
