/*
 * Creates a RenewClassRecordModel in two steps: the constructor receives the repository manager,
 * then the Gson and Application fields are set through the static setters of
 * RenewClassRecordModel_MembersInjector.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewClassRecordModel_Factory implements Factory<RenewClassRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RenewClassRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RenewClassRecordModel get() {
    // Until the next two lines run, mGson is still null, and getRenewClassRecordList would throw
    // NullPointerException.
    RenewClassRecordModel instance = new RenewClassRecordModel(repositoryManagerProvider.get());
    RenewClassRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RenewClassRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RenewClassRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RenewClassRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set and both fields null. A caller must
   * inject the fields before it requests any data.
   */
  public static RenewClassRecordModel newRenewClassRecordModel(
      IRepositoryManager repositoryManager) {
    return new RenewClassRecordModel(repositoryManager);
  }
}
