/*
 * Supplies the RenewSubjectRankList screen's contract View by asking the held module for the view
 * it was built with. get() and the static proxy method make the same module call. Both throw
 * NullPointerException with the given message when that call returns null, so a module built with
 * a null view fails here rather than later in the presenter.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewSubjectRankListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewSubjectRankListModule_ProvideRenewSubjectRankListViewFactory implements Factory<RenewSubjectRankListContract.View> {
  private final RenewSubjectRankListModule module;

  public RenewSubjectRankListModule_ProvideRenewSubjectRankListViewFactory(
      RenewSubjectRankListModule module) {
    this.module = module;
  }

  @Override
  public RenewSubjectRankListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRenewSubjectRankListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewSubjectRankListModule_ProvideRenewSubjectRankListViewFactory create(
      RenewSubjectRankListModule module) {
    return new RenewSubjectRankListModule_ProvideRenewSubjectRankListViewFactory(module);
  }

  public static RenewSubjectRankListContract.View proxyProvideRenewSubjectRankListView(
      RenewSubjectRankListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRenewSubjectRankListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
