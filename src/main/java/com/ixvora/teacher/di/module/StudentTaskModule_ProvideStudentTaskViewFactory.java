/*
 * Gives the graph the task screen's View by reading the instance stored in a StudentTaskModule,
 * via get or via the static proxy method.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentTaskModule_ProvideStudentTaskViewFactory implements Factory<StudentTaskContract.View> {
  private final StudentTaskModule module;

  public StudentTaskModule_ProvideStudentTaskViewFactory(StudentTaskModule module) {
    this.module = module;
  }

  @Override
  public StudentTaskContract.View get() {
    // If the module was given a null view, requesting the View throws NullPointerException here
    // instead of passing the null along to its consumer.
    return Preconditions.checkNotNull(
        module.provideStudentTaskView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentTaskModule_ProvideStudentTaskViewFactory create(
      StudentTaskModule module) {
    return new StudentTaskModule_ProvideStudentTaskViewFactory(module);
  }

  public static StudentTaskContract.View proxyProvideStudentTaskView(
      StudentTaskModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStudentTaskView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
