/*
 * Fills the Gson and Application fields of a RenewStudentDetailModel that already exists.
 * injectMembers takes the values from the stored providers, while the static setters, which the
 * factory calls, take values passed in directly. Direct assignment requires the fields to stay
 * non-private and this class to stay in the model's package.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewStudentDetailModel_MembersInjector
    implements MembersInjector<RenewStudentDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RenewStudentDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RenewStudentDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RenewStudentDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers once and overwrites the fields, so a repeated call replaces any
   * values set before.
   */
  @Override
  public void injectMembers(RenewStudentDetailModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(RenewStudentDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RenewStudentDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
