/*
 * Supplies the renewal screen's View by returning the instance held by a StudentRenewalModule,
 * through get or the static proxy method.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentRenewalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentRenewalModule_ProvideStudentRenewalViewFactory implements Factory<StudentRenewalContract.View> {
  private final StudentRenewalModule module;

  public StudentRenewalModule_ProvideStudentRenewalViewFactory(StudentRenewalModule module) {
    this.module = module;
  }

  @Override
  public StudentRenewalContract.View get() {
    // A module constructed with a null view fails here with NullPointerException as soon as the
    // View is requested, rather than handing the null to a dependent.
    return Preconditions.checkNotNull(
        module.provideStudentRenewalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentRenewalModule_ProvideStudentRenewalViewFactory create(
      StudentRenewalModule module) {
    return new StudentRenewalModule_ProvideStudentRenewalViewFactory(module);
  }

  public static StudentRenewalContract.View proxyProvideStudentRenewalView(
      StudentRenewalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStudentRenewalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
