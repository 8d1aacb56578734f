/*
 * Supplies the RenewrateDetail screen's contract View by returning the view that the held
 * RenewrateDetailModule was constructed with.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewrateDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewrateDetailModule_ProvideRenewrateDetailViewFactory implements Factory<RenewrateDetailContract.View> {
  private final RenewrateDetailModule module;

  public RenewrateDetailModule_ProvideRenewrateDetailViewFactory(RenewrateDetailModule module) {
    this.module = module;
  }

  @Override
  public RenewrateDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRenewrateDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewrateDetailModule_ProvideRenewrateDetailViewFactory create(
      RenewrateDetailModule module) {
    return new RenewrateDetailModule_ProvideRenewrateDetailViewFactory(module);
  }

  /**
   * Needs no factory object but keeps the same check, so a module built with a null view makes
   * both this method and get() throw NullPointerException instead of handing null to a presenter.
   */
  public static RenewrateDetailContract.View proxyProvideRenewrateDetailView(
      RenewrateDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRenewrateDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
