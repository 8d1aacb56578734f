/*
 * Builds StudentListModel instances. The static create keeps providers for the repository manager,
 * Gson and the Application, and each get asks all three for a value and calls the constructor with
 * them.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentListModel_Factory implements Factory<StudentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StudentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StudentListModel get() {
    return new StudentListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StudentListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StudentListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
