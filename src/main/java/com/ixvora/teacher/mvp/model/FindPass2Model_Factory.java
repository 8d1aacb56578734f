/*
 * Supplies FindPass2Model to Dagger by holding a provider for each of the three constructor
 * arguments and calling the constructor with fresh values from them on every get(). create is a
 * static shortcut that wraps the same three providers in a new factory.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPass2Model_Factory implements Factory<FindPass2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindPass2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindPass2Model get() {
    // Nothing is cached here, so two get() calls yield two model objects, while the arguments may
    // be shared if their providers are scoped.
    return new FindPass2Model(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static FindPass2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FindPass2Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
