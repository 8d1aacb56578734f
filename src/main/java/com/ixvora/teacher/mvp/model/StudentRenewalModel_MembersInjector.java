/*
 * Fills StudentRenewalModel's injected fields after the object exists. injectMembers pulls Gson
 * and the Application from their providers and assigns them through the two static setters, which
 * the model's factory also calls directly.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentRenewalModel_MembersInjector implements MembersInjector<StudentRenewalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentRenewalModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudentRenewalModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudentRenewalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudentRenewalModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. This works because the field is package-private and this class is
   * in the same package as the model.
   */
  public static void injectMGson(StudentRenewalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudentRenewalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
