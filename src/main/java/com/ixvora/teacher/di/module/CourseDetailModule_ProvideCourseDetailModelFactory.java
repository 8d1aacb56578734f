/*
 * Supplies CourseDetailContract.Model by passing the CourseDetailModel from modelProvider to
 * CourseDetailModule.provideCourseDetailModel. It returns that method's result once it is known
 * not to be null. Instance get() and the static proxy share the same module call and check.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CourseDetailContract;
import com.ixvora.teacher.mvp.model.CourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailModule_ProvideCourseDetailModelFactory implements Factory<CourseDetailContract.Model> {
  private final CourseDetailModule module;

  private final Provider<CourseDetailModel> modelProvider;

  public CourseDetailModule_ProvideCourseDetailModelFactory(CourseDetailModule module, Provider<CourseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailContract.Model get() {
    // This factory caches nothing, so provider and module are both consulted on each call. A null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideCourseDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseDetailModule_ProvideCourseDetailModelFactory create(CourseDetailModule module, Provider<CourseDetailModel> modelProvider) {
    return new CourseDetailModule_ProvideCourseDetailModelFactory(module, modelProvider);
  }

  public static CourseDetailContract.Model proxyProvideCourseDetailModel(CourseDetailModule instance, CourseDetailModel model) {
    return Preconditions.checkNotNull(instance.provideCourseDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
