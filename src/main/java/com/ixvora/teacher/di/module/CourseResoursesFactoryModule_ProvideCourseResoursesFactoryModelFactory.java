/*
 * Supplies CourseResoursesFactoryContract.Model by taking a CourseResoursesFactoryModel from
 * modelProvider and passing it through
 * CourseResoursesFactoryModule.provideCourseResoursesFactoryModel, which returns it unchanged.
 * create() pairs a module with a provider, and get() then runs the chain each time it is asked.
 * The static proxy runs only the module step, on a model already built.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CourseResoursesFactoryContract;
import com.ixvora.teacher.mvp.model.CourseResoursesFactoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseResoursesFactoryModule_ProvideCourseResoursesFactoryModelFactory implements Factory<CourseResoursesFactoryContract.Model> {
  private final CourseResoursesFactoryModule module;

  private final Provider<CourseResoursesFactoryModel> modelProvider;

  public CourseResoursesFactoryModule_ProvideCourseResoursesFactoryModelFactory(CourseResoursesFactoryModule module, Provider<CourseResoursesFactoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseResoursesFactoryContract.Model get() {
    // Nothing is cached here, so two calls ask the provider twice. A null model is rejected by
    // checkNotNull with the message below.
    return Preconditions.checkNotNull(module.provideCourseResoursesFactoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseResoursesFactoryModule_ProvideCourseResoursesFactoryModelFactory create(CourseResoursesFactoryModule module, Provider<CourseResoursesFactoryModel> modelProvider) {
    return new CourseResoursesFactoryModule_ProvideCourseResoursesFactoryModelFactory(module, modelProvider);
  }

  public static CourseResoursesFactoryContract.Model proxyProvideCourseResoursesFactoryModel(CourseResoursesFactoryModule instance, CourseResoursesFactoryModel model) {
    return Preconditions.checkNotNull(instance.provideCourseResoursesFactoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
