/*
 * Assigns the Gson field of an already-built EverydaySubjectDetailModel, either through its stored
 * provider or through a value passed to the static injectMGson.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EverydaySubjectDetailModel_MembersInjector
    implements MembersInjector<EverydaySubjectDetailModel> {
  private final Provider<Gson> mGsonProvider;

  public EverydaySubjectDetailModel_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<EverydaySubjectDetailModel> create(
      Provider<Gson> mGsonProvider) {
    return new EverydaySubjectDetailModel_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(EverydaySubjectDetailModel instance) {
    // Reads the provider on every call, replacing any Gson the instance already holds.
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(EverydaySubjectDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
