/*
 * Supplies CourseWareContract.Model by passing the CourseWareModel from modelProvider through
 * CourseWareModule.provideCourseWareModel, which returns it unchanged, then checking that the
 * result is not null. The static proxy applies the same module call and check to a model it is
 * given.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.ixvora.teacher.mvp.model.CourseWareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseWareModule_ProvideCourseWareModelFactory implements Factory<CourseWareContract.Model> {
  private final CourseWareModule module;

  private final Provider<CourseWareModel> modelProvider;

  public CourseWareModule_ProvideCourseWareModelFactory(CourseWareModule module, Provider<CourseWareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseWareContract.Model get() {
    // The provider runs first, then the module, on every call, with nothing cached. A null model
    // ends in NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideCourseWareModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseWareModule_ProvideCourseWareModelFactory create(CourseWareModule module, Provider<CourseWareModel> modelProvider) {
    return new CourseWareModule_ProvideCourseWareModelFactory(module, modelProvider);
  }

  public static CourseWareContract.Model proxyProvideCourseWareModel(CourseWareModule instance, CourseWareModel model) {
    return Preconditions.checkNotNull(instance.provideCourseWareModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
