/*
 * Returns the View stored in MiddleClassModule. get() and the static proxy each call
 * provideMiddleClassView. A module built with null makes every call throw a NullPointerException
 * with the fixed message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.MiddleClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiddleClassModule_ProvideMiddleClassViewFactory
    implements Factory<MiddleClassContract.View> {
  private final MiddleClassModule module;

  public MiddleClassModule_ProvideMiddleClassViewFactory(MiddleClassModule module) {
    this.module = module;
  }

  @Override
  public MiddleClassContract.View get() {
    // Reads the module each time, because nothing is kept in this factory.
    return Preconditions.checkNotNull(
        module.provideMiddleClassView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MiddleClassModule_ProvideMiddleClassViewFactory create(MiddleClassModule module) {
    return new MiddleClassModule_ProvideMiddleClassViewFactory(module);
  }

  /** Proxies {@link MiddleClassModule#provideMiddleClassView()}. */
  public static MiddleClassContract.View proxyProvideMiddleClassView(MiddleClassModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMiddleClassView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
