/*
 * Builds EverydaySubjectModel instances for Dagger: get() runs the constructor with the repository
 * manager, then sets the Gson field through the members injector, so a model returned by get() has
 * both. The static newEverydaySubjectModel only runs the constructor and leaves Gson unset until a
 * caller injects it.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EverydaySubjectModel_Factory implements Factory<EverydaySubjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public EverydaySubjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public EverydaySubjectModel get() {
    // Each get() asks both providers again, so whether models or Gson objects are shared depends
    // on how those providers are scoped.
    EverydaySubjectModel instance = new EverydaySubjectModel(repositoryManagerProvider.get());
    EverydaySubjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static EverydaySubjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new EverydaySubjectModel_Factory(repositoryManagerProvider, mGsonProvider);
  }

  /**
   * The caller must set mGson separately, for example through
   * EverydaySubjectModel_MembersInjector.injectMGson, before anything reads it.
   */
  public static EverydaySubjectModel newEverydaySubjectModel(
      IRepositoryManager repositoryManager) {
    return new EverydaySubjectModel(repositoryManager);
  }
}
