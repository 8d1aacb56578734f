/*
 * Supplies EverydaySubjectDetailModel instances by constructing the model with the repository
 * manager and then injecting its Gson field.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EverydaySubjectDetailModel_Factory
    implements Factory<EverydaySubjectDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public EverydaySubjectDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public EverydaySubjectDetailModel get() {
    // Construction and injection are split, so the model exists briefly with a null mGson. It must
    // not be used before the next line runs.
    EverydaySubjectDetailModel instance =
        newEverydaySubjectDetailModel(repositoryManagerProvider.get());
    // Skipping this leaves mGson null, and getDayTopicDetail would throw NullPointerException.
    EverydaySubjectDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static EverydaySubjectDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider) {
    return new EverydaySubjectDetailModel_Factory(repositoryManagerProvider, mGsonProvider);
  }

  /**
   * Calls only the constructor; a model from here still needs injectMGson before use.
   */
  public static EverydaySubjectDetailModel newEverydaySubjectDetailModel(
      IRepositoryManager repositoryManager) {
    return new EverydaySubjectDetailModel(repositoryManager);
  }
}
