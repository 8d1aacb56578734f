/*
 * Supplies the teacher detail screen's View by returning the instance kept in a
 * TeacherDetailModule, through get or through the static proxy method.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.TeacherDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherDetailModule_ProvideTeacherDetailViewFactory implements Factory<TeacherDetailContract.View> {
  private final TeacherDetailModule module;

  public TeacherDetailModule_ProvideTeacherDetailViewFactory(TeacherDetailModule module) {
    this.module = module;
  }

  @Override
  public TeacherDetailContract.View get() {
    // When the module holds a null view, this check throws NullPointerException at the moment the
    // View is requested, so the null never reaches a dependent.
    return Preconditions.checkNotNull(
        module.provideTeacherDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherDetailModule_ProvideTeacherDetailViewFactory create(
      TeacherDetailModule module) {
    return new TeacherDetailModule_ProvideTeacherDetailViewFactory(module);
  }

  public static TeacherDetailContract.View proxyProvideTeacherDetailView(
      TeacherDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTeacherDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
