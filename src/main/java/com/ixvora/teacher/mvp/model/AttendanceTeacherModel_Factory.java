/*
 * Dagger factory for AttendanceTeacherModel that keeps one Provider per constructor argument. Each
 * get() call pulls the repository manager, Gson and Application from their providers right then
 * and builds a new model. The factory does no caching of its own.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceTeacherModel_Factory implements Factory<AttendanceTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttendanceTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendanceTeacherModel get() {
    return new AttendanceTeacherModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that stores the providers as given; nothing is fetched from them here.
   */
  public static AttendanceTeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceTeacherModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
