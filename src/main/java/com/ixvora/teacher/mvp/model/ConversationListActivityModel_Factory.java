/*
 * Dagger factory for ConversationListActivityModel with a single repository-manager provider.
 * get() reads that provider on each call and builds a new model. The factory itself caches
 * nothing.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListActivityModel_Factory implements Factory<ConversationListActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConversationListActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConversationListActivityModel get() {
    return new ConversationListActivityModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider; it is not read until get() runs.
   */
  public static ConversationListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConversationListActivityModel_Factory(repositoryManagerProvider);
  }
}
