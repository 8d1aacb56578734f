/*
 * Dagger factory for ContactsModel. It keeps three providers, and each get() pulls the repository
 * manager, Gson and Application from them and builds a new model. create() and the constructor
 * only store the providers, so no lookup happens until get().
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsModel_Factory implements Factory<ContactsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContactsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactsModel get() {
    return new ContactsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator wrapping the providers without reading them.
   */
  public static ContactsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContactsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
