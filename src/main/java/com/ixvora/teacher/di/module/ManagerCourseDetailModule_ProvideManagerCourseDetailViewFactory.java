/*
 * Exposes the View held by ManagerCourseDetailModule. get() and the static proxy both call
 * provideManagerCourseDetailView and return the object passed to the module's constructor. A
 * module built with a null view makes every call throw a NullPointerException with the fixed
 * message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ManagerCourseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerCourseDetailModule_ProvideManagerCourseDetailViewFactory
    implements Factory<ManagerCourseDetailContract.View> {
  /**
   * No value is stored here; each get() goes back to the module.
   */
  private final ManagerCourseDetailModule module;

  public ManagerCourseDetailModule_ProvideManagerCourseDetailViewFactory(
      ManagerCourseDetailModule module) {
    this.module = module;
  }

  @Override
  public ManagerCourseDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideManagerCourseDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerCourseDetailModule_ProvideManagerCourseDetailViewFactory create(
      ManagerCourseDetailModule module) {
    return new ManagerCourseDetailModule_ProvideManagerCourseDetailViewFactory(module);
  }

  /** Proxies {@link ManagerCourseDetailModule#provideManagerCourseDetailView()}. */
  public static ManagerCourseDetailContract.View proxyProvideManagerCourseDetailView(
      ManagerCourseDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideManagerCourseDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
