/*
 * Dagger Factory that returns the RenewMyClassContract.View held in a RenewMyClassModule. get()
 * and proxyProvideRenewMyClassView share one path: they call provideRenewMyClassView() and throw
 * NullPointerException if it yields null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewMyClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewMyClassModule_ProvideRenewMyClassViewFactory implements Factory<RenewMyClassContract.View> {
  private final RenewMyClassModule module;

  /**
   * Holds the module rather than the view, so the view is read at get() time.
   */
  public RenewMyClassModule_ProvideRenewMyClassViewFactory(RenewMyClassModule module) {
    this.module = module;
  }

  @Override
  public RenewMyClassContract.View get() {
    return Preconditions.checkNotNull(module.provideRenewMyClassView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewMyClassModule_ProvideRenewMyClassViewFactory create(RenewMyClassModule module) {
    return new RenewMyClassModule_ProvideRenewMyClassViewFactory(module);
  }

  public static RenewMyClassContract.View proxyProvideRenewMyClassView(RenewMyClassModule instance) {
    return Preconditions.checkNotNull(instance.provideRenewMyClassView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
