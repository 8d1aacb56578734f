/*
 * Supplies SearchResourceModel for injection by pulling the repository manager from its provider
 * on each get and calling the model's constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResourceModel_Factory implements Factory<SearchResourceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchResourceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchResourceModel get() {
    return new SearchResourceModel(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the given provider, so no model is built until get is called.
   */
  public static SearchResourceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchResourceModel_Factory(repositoryManagerProvider);
  }
}
