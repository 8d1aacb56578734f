/*
 * Makes the RenewRateListContract.View held by a RenewRateListModule injectable as a Factory. Both
 * get() and the static proxy read it through provideRenewRateListView() and throw
 * NullPointerException if the module was given a null view.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewRateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewRateListModule_ProvideRenewRateListViewFactory implements Factory<RenewRateListContract.View> {
  private final RenewRateListModule module;

  public RenewRateListModule_ProvideRenewRateListViewFactory(RenewRateListModule module) {
    this.module = module;
  }

  @Override
  public RenewRateListContract.View get() {
    // Returns the same view object on every call, since the module only hands back its field.
    return Preconditions.checkNotNull(module.provideRenewRateListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewRateListModule_ProvideRenewRateListViewFactory create(
      RenewRateListModule module) {
    return new RenewRateListModule_ProvideRenewRateListViewFactory(module);
  }

  public static RenewRateListContract.View proxyProvideRenewRateListView(
      RenewRateListModule instance) {
    return Preconditions.checkNotNull(instance.provideRenewRateListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
