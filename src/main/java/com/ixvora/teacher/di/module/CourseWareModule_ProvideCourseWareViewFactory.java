/*
 * Supplies CourseWareContract.View by reading the view stored in CourseWareModule, through get()
 * on a factory from create or through the static proxy.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CourseWareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseWareModule_ProvideCourseWareViewFactory implements Factory<CourseWareContract.View> {
  private final CourseWareModule module;

  public CourseWareModule_ProvideCourseWareViewFactory(CourseWareModule module) {
    this.module = module;
  }

  @Override
  public CourseWareContract.View get() {
    // Returns the same view on each call. A module built with a null view makes this throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideCourseWareView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseWareModule_ProvideCourseWareViewFactory create(CourseWareModule module) {
    return new CourseWareModule_ProvideCourseWareViewFactory(module);
  }

  public static CourseWareContract.View proxyProvideCourseWareView(CourseWareModule instance) {
    return Preconditions.checkNotNull(instance.provideCourseWareView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
