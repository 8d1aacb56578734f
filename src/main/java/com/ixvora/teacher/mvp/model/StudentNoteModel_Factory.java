/*
 * Creates StudentNoteModel for injection. It keeps providers for the repository manager and Gson,
 * and pulls one value from each on every get before calling the constructor.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentNoteModel_Factory implements Factory<StudentNoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public StudentNoteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StudentNoteModel get() {
    return new StudentNoteModel(repositoryManagerProvider.get(), gsonProvider.get());
  }

  /**
   * Only stores the two providers. Both must be real providers, because get calls each of them.
   */
  public static StudentNoteModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    return new StudentNoteModel_Factory(repositoryManagerProvider, gsonProvider);
  }
}
