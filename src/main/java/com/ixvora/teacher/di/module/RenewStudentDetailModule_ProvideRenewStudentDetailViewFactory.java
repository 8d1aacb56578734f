/*
 * Dagger Factory for the RenewStudentDetailContract.View stored in a RenewStudentDetailModule.
 * Both get() and the static proxy call provideRenewStudentDetailView() and convert a null view
 * into a NullPointerException carrying a fixed message, so a missing view fails at the moment it
 * is requested.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewStudentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewStudentDetailModule_ProvideRenewStudentDetailViewFactory implements Factory<RenewStudentDetailContract.View> {
  private final RenewStudentDetailModule module;

  /**
   * The factory keeps the module, not the view, and reads the view from it on each get().
   */
  public RenewStudentDetailModule_ProvideRenewStudentDetailViewFactory(
      RenewStudentDetailModule module) {
    this.module = module;
  }

  @Override
  public RenewStudentDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideRenewStudentDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewStudentDetailModule_ProvideRenewStudentDetailViewFactory create(
      RenewStudentDetailModule module) {
    return new RenewStudentDetailModule_ProvideRenewStudentDetailViewFactory(module);
  }

  public static RenewStudentDetailContract.View proxyProvideRenewStudentDetailView(
      RenewStudentDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideRenewStudentDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
