/*
 * Dagger factory for ContactFriendsListModel. Each get() call takes a fresh value from the
 * repository manager, Gson and Application providers and passes them to the constructor in that
 * order. The factory keeps only the providers, so nothing is cached between calls.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFriendsListModel_Factory implements Factory<ContactFriendsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContactFriendsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactFriendsListModel get() {
    return new ContactFriendsListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that just wraps the given providers.
   */
  public static ContactFriendsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContactFriendsListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
