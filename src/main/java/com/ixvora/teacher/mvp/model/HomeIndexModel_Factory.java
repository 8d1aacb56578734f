/*
 * Gives Dagger a way to build HomeIndexModel. It stores providers for the repository manager, Gson
 * and Application, and get() constructs a new model from their current values in that order. The
 * static create method builds the factory from the same three providers.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeIndexModel_Factory implements Factory<HomeIndexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeIndexModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeIndexModel get() {
    // The Gson passed here serializes every map-based request the model sends, until onDestroy
    // clears it.
    return new HomeIndexModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HomeIndexModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeIndexModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
