/*
 * Lets Dagger create GraduateSchoolModel. The three providers are captured once, and each get()
 * resolves them and passes the repository manager, Gson and Application to the constructor in that
 * order. The static create method builds the factory from the same providers.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraduateSchoolModel_Factory implements Factory<GraduateSchoolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GraduateSchoolModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GraduateSchoolModel get() {
    // The Gson fetched here is the one getSchoolList later uses to serialize its map.
    return new GraduateSchoolModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GraduateSchoolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GraduateSchoolModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
