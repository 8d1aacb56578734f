/*
 * Supplies FindPass1Model to Dagger. It keeps one provider per constructor argument, and each
 * get() pulls the repository manager, Gson and Application from them and calls the constructor.
 * The static create method is a named way to build the factory from those three providers.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPass1Model_Factory implements Factory<FindPass1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindPass1Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindPass1Model get() {
    // Arguments are fetched in constructor order. Any reuse of instances comes from the providers,
    // not from this factory.
    return new FindPass1Model(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static FindPass1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FindPass1Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
