/*
 * Hands the graph the note screen's View by reading the instance stored in a StudentNoteModule,
 * either through get or through the static proxy method.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentNoteModule_ProvideStudentNoteViewFactory implements Factory<StudentNoteContract.View> {
  private final StudentNoteModule module;

  public StudentNoteModule_ProvideStudentNoteViewFactory(StudentNoteModule module) {
    this.module = module;
  }

  @Override
  public StudentNoteContract.View get() {
    // If the module was built with a null view, this check throws NullPointerException at
    // injection time instead of passing the null on to whatever receives it.
    return Preconditions.checkNotNull(
        module.provideStudentNoteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentNoteModule_ProvideStudentNoteViewFactory create(StudentNoteModule module) {
    return new StudentNoteModule_ProvideStudentNoteViewFactory(module);
  }

  public static StudentNoteContract.View proxyProvideStudentNoteView(StudentNoteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStudentNoteView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
