/*
 * Builds StudentRenewalModel in two steps. The constructor receives the repository manager, then
 * the members injector assigns Gson and the Application to the instance's fields. The static
 * create holds the three providers, and newStudentRenewalModel exposes the bare constructor call
 * on its own.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentRenewalModel_Factory implements Factory<StudentRenewalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentRenewalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudentRenewalModel get() {
    // The field injections must come after construction and before the instance is returned. A
    // model taken straight from newStudentRenewalModel still has a null mGson, so its
    // getStudentsList would throw.
    StudentRenewalModel instance = newStudentRenewalModel(repositoryManagerProvider.get());
    StudentRenewalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudentRenewalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudentRenewalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudentRenewalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StudentRenewalModel newStudentRenewalModel(IRepositoryManager iRepositoryManager) {
    return new StudentRenewalModel(iRepositoryManager);
  }
}
