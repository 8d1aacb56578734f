/*
 * Assigns the Gson field of an already-built EveryDaySubjectExplainModel. It can use its stored
 * provider through injectMembers, or take a given value through the static injectMGson.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EveryDaySubjectExplainModel_MembersInjector
    implements MembersInjector<EveryDaySubjectExplainModel> {
  private final Provider<Gson> mGsonProvider;

  public EveryDaySubjectExplainModel_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<EveryDaySubjectExplainModel> create(
      Provider<Gson> mGsonProvider) {
    return new EveryDaySubjectExplainModel_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(EveryDaySubjectExplainModel instance) {
    // Reads a Gson from the provider on each call and writes it over whatever the field held.
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(EveryDaySubjectExplainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
