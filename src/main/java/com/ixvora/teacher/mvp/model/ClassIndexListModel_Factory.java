/*
 * Dagger factory for ClassIndexListModel. It holds a provider for each constructor argument, and
 * get() reads all three at call time and passes them to the constructor. Because get() stores
 * nothing, repeated calls build separate model instances.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassIndexListModel_Factory implements Factory<ClassIndexListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassIndexListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassIndexListModel get() {
    return new ClassIndexListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the three providers without resolving them; values are read only when get() runs.
   */
  public static ClassIndexListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassIndexListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
