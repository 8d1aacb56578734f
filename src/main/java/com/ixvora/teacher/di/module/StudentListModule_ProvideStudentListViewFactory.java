/*
 * Supplies the StudentList screen's contract View by returning the view that the held
 * StudentListModule was constructed with.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentListModule_ProvideStudentListViewFactory implements Factory<StudentListContract.View> {
  private final StudentListModule module;

  public StudentListModule_ProvideStudentListViewFactory(StudentListModule module) {
    this.module = module;
  }

  @Override
  public StudentListContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the given
    // message at injection time, and proxyProvideStudentListView below does the same.
    return Preconditions.checkNotNull(
        module.provideStudentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentListModule_ProvideStudentListViewFactory create(StudentListModule module) {
    return new StudentListModule_ProvideStudentListViewFactory(module);
  }

  public static StudentListContract.View proxyProvideStudentListView(StudentListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStudentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
