/*
 * Supplies PhoneValidateModel instances to Dagger by holding one provider per constructor
 * argument, in the constructor's order.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneValidateModel_Factory implements Factory<PhoneValidateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneValidateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks all three providers again and builds a new model, so it is up to those
   * providers whether models share a Gson or repository manager.
   */
  @Override
  public PhoneValidateModel get() {
    return new PhoneValidateModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor and keeps the three providers
   * unread until get() runs.
   */
  public static PhoneValidateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneValidateModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
