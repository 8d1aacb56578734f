/*
 * Makes the RenewClassRecordContract.View stored in a RenewClassRecordModule available as a
 * Factory. Both get() and the static proxy call provideRenewClassRecordView() and fail with
 * NullPointerException when the module holds a null view.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewClassRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewClassRecordModule_ProvideRenewClassRecordViewFactory implements Factory<RenewClassRecordContract.View> {
  private final RenewClassRecordModule module;

  public RenewClassRecordModule_ProvideRenewClassRecordViewFactory(RenewClassRecordModule module) {
    this.module = module;
  }

  @Override
  public RenewClassRecordContract.View get() {
    // Reads the module each time, so a single factory returns that module's one view object on
    // every call.
    return Preconditions.checkNotNull(module.provideRenewClassRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewClassRecordModule_ProvideRenewClassRecordViewFactory create(
      RenewClassRecordModule module) {
    return new RenewClassRecordModule_ProvideRenewClassRecordViewFactory(module);
  }

  public static RenewClassRecordContract.View proxyProvideRenewClassRecordView(
      RenewClassRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideRenewClassRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
