/*
 * Supplies EveryDaySubjectExplainModel instances in two steps: it constructs the model with the
 * repository manager, then assigns its Gson through the members injector. The model is returned
 * only after both steps have run.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EveryDaySubjectExplainModel_Factory
    implements Factory<EveryDaySubjectExplainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public EveryDaySubjectExplainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public EveryDaySubjectExplainModel get() {
    EveryDaySubjectExplainModel instance =
        newEveryDaySubjectExplainModel(repositoryManagerProvider.get());
    // Must run before the instance is returned. Without it mGson stays null and both request
    // methods throw NullPointerException on first use.
    EveryDaySubjectExplainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static EveryDaySubjectExplainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider) {
    return new EveryDaySubjectExplainModel_Factory(repositoryManagerProvider, mGsonProvider);
  }

  /**
   * Runs only the constructor, so an instance obtained here has no Gson until injectMGson is
   * applied to it.
   */
  public static EveryDaySubjectExplainModel newEveryDaySubjectExplainModel(
      IRepositoryManager repositoryManager) {
    return new EveryDaySubjectExplainModel(repositoryManager);
  }
}
