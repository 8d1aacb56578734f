/*
 * Supplies CourseResoursesFactoryModel instances by reading a repository manager and a Gson from
 * its two stored providers and passing both to the model's constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseResoursesFactoryModel_Factory implements Factory<CourseResoursesFactoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CourseResoursesFactoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CourseResoursesFactoryModel get() {
    // The providers are read on every call and a new model is built each time; this class keeps no
    // instance, so reusing one is up to whoever holds the factory.
    return new CourseResoursesFactoryModel(
        repositoryManagerProvider.get(),
        gsonProvider.get());
  }

  public static CourseResoursesFactoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    return new CourseResoursesFactoryModel_Factory(repositoryManagerProvider, gsonProvider);
  }
}
