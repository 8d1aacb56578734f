/*
 * Supplies CourseResoursesFactoryContract.View from the view stored in
 * CourseResoursesFactoryModule. It works by get() on a factory made with create or by the static
 * proxy given the module, and both paths apply the same null check.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CourseResoursesFactoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseResoursesFactoryModule_ProvideCourseResoursesFactoryViewFactory implements Factory<CourseResoursesFactoryContract.View> {
  private final CourseResoursesFactoryModule module;

  public CourseResoursesFactoryModule_ProvideCourseResoursesFactoryViewFactory(CourseResoursesFactoryModule module) {
    this.module = module;
  }

  @Override
  public CourseResoursesFactoryContract.View get() {
    // Reads the module's view on each call. When the module was constructed with null, this throws
    // NullPointerException with the message below instead of returning it.
    return Preconditions.checkNotNull(module.provideCourseResoursesFactoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseResoursesFactoryModule_ProvideCourseResoursesFactoryViewFactory create(CourseResoursesFactoryModule module) {
    return new CourseResoursesFactoryModule_ProvideCourseResoursesFactoryViewFactory(module);
  }

  public static CourseResoursesFactoryContract.View proxyProvideCourseResoursesFactoryView(CourseResoursesFactoryModule instance) {
    return Preconditions.checkNotNull(instance.provideCourseResoursesFactoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
