/*
 * Fills the Gson and Application fields of a RenewClassRecordModel that already exists.
 * injectMembers takes the values from the stored providers, while the static setters, which the
 * factory calls, take values passed in directly. Writing the fields directly works only while they
 * stay non-private and this class stays in the model's package.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewClassRecordModel_MembersInjector
    implements MembersInjector<RenewClassRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RenewClassRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RenewClassRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RenewClassRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers once and overwrites the fields, so calling it a second time
   * replaces whatever values were set earlier.
   */
  @Override
  public void injectMembers(RenewClassRecordModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(RenewClassRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RenewClassRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
