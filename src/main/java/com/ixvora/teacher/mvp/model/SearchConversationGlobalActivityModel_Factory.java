/*
 * Builds SearchConversationGlobalActivityModel instances for the dependency graph. The static
 * create stores the two providers, and each get pulls a repository manager and a Gson from them
 * and calls the model's constructor. Whether those values are shared depends on how the providers
 * are scoped.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchConversationGlobalActivityModel_Factory implements Factory<SearchConversationGlobalActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SearchConversationGlobalActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchConversationGlobalActivityModel get() {
    return new SearchConversationGlobalActivityModel(
        repositoryManagerProvider.get(), gsonProvider.get());
  }

  public static SearchConversationGlobalActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new SearchConversationGlobalActivityModel_Factory(repositoryManagerProvider, gsonProvider);
  }
}
