/*
 * Creates a RenewStudentDetailModel by passing the repository manager to the constructor and then
 * setting Gson and Application through the static setters of
 * RenewStudentDetailModel_MembersInjector.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewStudentDetailModel_Factory implements Factory<RenewStudentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RenewStudentDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RenewStudentDetailModel get() {
    // The constructor receives only the repository manager. The next two lines must run before the
    // model is used, because getStudentsDetail calls mGson directly.
    RenewStudentDetailModel instance = new RenewStudentDetailModel(repositoryManagerProvider.get());
    RenewStudentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RenewStudentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static shorthand for the constructor. No provider is read until get() is called.
   */
  public static RenewStudentDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RenewStudentDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, leaving mGson and mApplication null. A caller must set
   * both fields before requesting data, or the request throws NullPointerException.
   */
  public static RenewStudentDetailModel newRenewStudentDetailModel(
      IRepositoryManager repositoryManager) {
    return new RenewStudentDetailModel(repositoryManager);
  }
}
