/*
 * Returns the RenewMyCourseContract.View stored in a RenewMyCourseModule as a Factory. Both get()
 * and the static proxy call provideRenewMyCourseView() and turn a null view into a
 * NullPointerException with a fixed message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewMyCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewMyCourseModule_ProvideRenewMyCourseViewFactory implements Factory<RenewMyCourseContract.View> {
  private final RenewMyCourseModule module;

  public RenewMyCourseModule_ProvideRenewMyCourseViewFactory(RenewMyCourseModule module) {
    this.module = module;
  }

  @Override
  public RenewMyCourseContract.View get() {
    // No value is kept here, so each call goes back to the module.
    return Preconditions.checkNotNull(module.provideRenewMyCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RenewMyCourseModule_ProvideRenewMyCourseViewFactory create(
      RenewMyCourseModule module) {
    return new RenewMyCourseModule_ProvideRenewMyCourseViewFactory(module);
  }

  /**
   * Needs only a module instance, and no factory is built.
   */
  public static RenewMyCourseContract.View proxyProvideRenewMyCourseView(
      RenewMyCourseModule instance) {
    return Preconditions.checkNotNull(instance.provideRenewMyCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
