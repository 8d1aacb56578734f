/*
 * Fills the mGson field of an EverydaySubjectModel that already exists. injectMembers takes a Gson
 * from the provider, while the static injectMGson takes one directly and is what the factory calls
 * after construction.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EverydaySubjectModel_MembersInjector implements MembersInjector<EverydaySubjectModel> {
  private final Provider<Gson> mGsonProvider;

  public EverydaySubjectModel_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<EverydaySubjectModel> create(Provider<Gson> mGsonProvider) {
    return new EverydaySubjectModel_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(EverydaySubjectModel instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(EverydaySubjectModel instance, Gson mGson) {
    // Writes the field directly, so mGson must be visible to this package.
    instance.mGson = mGson;
  }
}
