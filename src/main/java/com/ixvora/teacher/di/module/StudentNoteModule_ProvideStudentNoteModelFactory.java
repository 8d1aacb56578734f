/*
 * Produces the note screen's Model on request. It pulls a StudentNoteModel from its provider,
 * passes it through the module's provides method and rejects a null result. The instance method
 * get serves the graph, while the static proxy method does the same narrowing for a model the
 * caller already holds.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentNoteContract;
import com.ixvora.teacher.mvp.model.StudentNoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentNoteModule_ProvideStudentNoteModelFactory implements Factory<StudentNoteContract.Model> {
  private final StudentNoteModule module;

  private final Provider<StudentNoteModel> modelProvider;

  public StudentNoteModule_ProvideStudentNoteModelFactory(
      StudentNoteModule module, Provider<StudentNoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentNoteContract.Model get() {
    // The provider is asked for a fresh value on every get call. A null coming back from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStudentNoteModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentNoteModule_ProvideStudentNoteModelFactory create(
      StudentNoteModule module, Provider<StudentNoteModel> modelProvider) {
    return new StudentNoteModule_ProvideStudentNoteModelFactory(module, modelProvider);
  }

  public static StudentNoteContract.Model proxyProvideStudentNoteModel(
      StudentNoteModule instance, StudentNoteModel model) {
    return Preconditions.checkNotNull(
        instance.provideStudentNoteModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
