/*
 * Supplies CourseDetailContract.View by calling CourseDetailModule.provideCourseDetailView on the
 * stored module, either from get() or from the static proxy, and refuses a null view.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CourseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailModule_ProvideCourseDetailViewFactory implements Factory<CourseDetailContract.View> {
  private final CourseDetailModule module;

  public CourseDetailModule_ProvideCourseDetailViewFactory(CourseDetailModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailContract.View get() {
    // A null from the module throws NullPointerException carrying the message below. Otherwise the
    // module's result is returned as is.
    return Preconditions.checkNotNull(module.provideCourseDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseDetailModule_ProvideCourseDetailViewFactory create(CourseDetailModule module) {
    return new CourseDetailModule_ProvideCourseDetailViewFactory(module);
  }

  public static CourseDetailContract.View proxyProvideCourseDetailView(CourseDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideCourseDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
