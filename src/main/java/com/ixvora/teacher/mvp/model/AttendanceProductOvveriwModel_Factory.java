/*
 * Dagger factory that assembles AttendanceProductOvveriwModel from three providers held in final
 * fields. get() asks each provider for a value at the moment it is called and passes the values to
 * the model constructor. It caches nothing itself, so every call to get() yields a new model.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceProductOvveriwModel_Factory implements Factory<AttendanceProductOvveriwModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttendanceProductOvveriwModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendanceProductOvveriwModel get() {
    // Providers are read in the constructor's parameter order: repository manager, then Gson, then
    // Application.
    return new AttendanceProductOvveriwModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers, so no dependency is resolved until get() runs.
   */
  public static AttendanceProductOvveriwModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceProductOvveriwModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
