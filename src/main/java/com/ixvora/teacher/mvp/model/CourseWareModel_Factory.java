/*
 * Supplies CourseWareModel instances by reading a repository manager and a Gson from its providers
 * and passing them to the model's constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseWareModel_Factory implements Factory<CourseWareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CourseWareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CourseWareModel get() {
    // Builds a new model on each call and caches nothing. The Gson it receives is later cleared by
    // that model's onDestroy.
    return new CourseWareModel(
        repositoryManagerProvider.get(),
        gsonProvider.get());
  }

  public static CourseWareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    return new CourseWareModel_Factory(repositoryManagerProvider, gsonProvider);
  }
}
