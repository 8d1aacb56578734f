/*
 * Produces the task screen's Model. It takes a StudentTaskModel from its provider, passes it
 * through the module's provides method and refuses a null result. get serves the graph through
 * create, while the static proxy method runs the same call and check on a model the caller passes
 * in.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentTaskContract;
import com.ixvora.teacher.mvp.model.StudentTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentTaskModule_ProvideStudentTaskModelFactory implements Factory<StudentTaskContract.Model> {
  private final StudentTaskModule module;

  private final Provider<StudentTaskModel> modelProvider;

  public StudentTaskModule_ProvideStudentTaskModelFactory(
      StudentTaskModule module, Provider<StudentTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentTaskContract.Model get() {
    // modelProvider.get() is called on each request. If the module returns null, a
    // NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        module.provideStudentTaskModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentTaskModule_ProvideStudentTaskModelFactory create(
      StudentTaskModule module, Provider<StudentTaskModel> modelProvider) {
    return new StudentTaskModule_ProvideStudentTaskModelFactory(module, modelProvider);
  }

  public static StudentTaskContract.Model proxyProvideStudentTaskModel(
      StudentTaskModule instance, StudentTaskModel model) {
    return Preconditions.checkNotNull(
        instance.provideStudentTaskModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
