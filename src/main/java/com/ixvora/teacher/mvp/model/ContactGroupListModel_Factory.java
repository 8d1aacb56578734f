/*
 * Dagger factory for ContactGroupListModel holding a provider per constructor argument. get()
 * resolves the repository manager, Gson and Application at call time and constructs a new model
 * each time. The factory does no caching itself.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactGroupListModel_Factory implements Factory<ContactGroupListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContactGroupListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactGroupListModel get() {
    return new ContactGroupListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers only; they are first read by get().
   */
  public static ContactGroupListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContactGroupListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
