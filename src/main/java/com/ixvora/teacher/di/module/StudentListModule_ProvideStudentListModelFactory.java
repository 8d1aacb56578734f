/*
 * Supplies the StudentList screen's contract Model. get() draws a StudentListModel from the held
 * Provider, passes it through provideStudentListModel, and throws NullPointerException with the
 * given message when the result is null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentListContract;
import com.ixvora.teacher.mvp.model.StudentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentListModule_ProvideStudentListModelFactory implements Factory<StudentListContract.Model> {
  private final StudentListModule module;

  private final Provider<StudentListModel> modelProvider;

  public StudentListModule_ProvideStudentListModelFactory(StudentListModule module,
      Provider<StudentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentListContract.Model get() {
    // Since the provider is asked on every call, whether a single model is shared depends on the
    // provider passed to create().
    return Preconditions.checkNotNull(
        module.provideStudentListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentListModule_ProvideStudentListModelFactory create(StudentListModule module,
      Provider<StudentListModel> modelProvider) {
    return new StudentListModule_ProvideStudentListModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller holding a model get the same checked result with no Provider or factory object.
   */
  public static StudentListContract.Model proxyProvideStudentListModel(StudentListModule instance,
      StudentListModel model) {
    return Preconditions.checkNotNull(
        instance.provideStudentListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
