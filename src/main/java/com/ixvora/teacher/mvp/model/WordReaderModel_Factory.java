/*
 * Dagger factory that builds a WordReaderModel on each get() call, taking the repository manager
 * from its provider at that moment rather than when the factory is created.
 */
package com.ixvora.teacher.mvp.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordReaderModel_Factory implements Factory<WordReaderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WordReaderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WordReaderModel get() {
    return new WordReaderModel(repositoryManagerProvider.get());
  }

  /**
   * Static creation point for the component; it only stores the provider and calls nothing.
   */
  public static WordReaderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WordReaderModel_Factory(repositoryManagerProvider);
  }
}
