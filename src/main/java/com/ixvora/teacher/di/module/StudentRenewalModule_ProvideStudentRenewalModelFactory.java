/*
 * Produces the renewal screen's Model. It pulls a StudentRenewalModel from the stored provider,
 * routes it through the module's provides method and fails fast on null. The static create method
 * is how the graph obtains an instance, and the proxy method applies the same call and null check
 * to a model supplied directly by the caller.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentRenewalContract;
import com.ixvora.teacher.mvp.model.StudentRenewalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentRenewalModule_ProvideStudentRenewalModelFactory implements Factory<StudentRenewalContract.Model> {
  private final StudentRenewalModule module;

  private final Provider<StudentRenewalModel> modelProvider;

  public StudentRenewalModule_ProvideStudentRenewalModelFactory(
      StudentRenewalModule module, Provider<StudentRenewalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentRenewalContract.Model get() {
    // The provider is queried before the module method runs. A null result throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideStudentRenewalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentRenewalModule_ProvideStudentRenewalModelFactory create(
      StudentRenewalModule module, Provider<StudentRenewalModel> modelProvider) {
    return new StudentRenewalModule_ProvideStudentRenewalModelFactory(module, modelProvider);
  }

  public static StudentRenewalContract.Model proxyProvideStudentRenewalModel(
      StudentRenewalModule instance, StudentRenewalModel model) {
    return Preconditions.checkNotNull(
        instance.provideStudentRenewalModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
