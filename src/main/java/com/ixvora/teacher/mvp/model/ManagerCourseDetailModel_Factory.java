/*
 * Builds ManagerCourseDetailModel instances for injection from providers of the repository
 * manager, Gson and Application, and defers all three lookups until get() is called.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerCourseDetailModel_Factory
    implements Factory<ManagerCourseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ManagerCourseDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManagerCourseDetailModel get() {
    // The three values are fetched in constructor order and a new model is returned each time, so
    // the model's Gson is whatever the Gson provider yields on that call.
    return new ManagerCourseDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ManagerCourseDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static convenience that only forwards the three providers to the constructor.
    return new ManagerCourseDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
