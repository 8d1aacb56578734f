/*
 * Wraps GraduateSchoolModule's view method as a Dagger Factory, returning the view the module was
 * built with on each get() call.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GraduateSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraduateSchoolModule_ProvideGraduateSchoolViewFactory implements Factory<GraduateSchoolContract.View> {
  private final GraduateSchoolModule module;

  public GraduateSchoolModule_ProvideGraduateSchoolViewFactory(GraduateSchoolModule module) {
    this.module = module;
  }

  @Override
  public GraduateSchoolContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(module.provideGraduateSchoolView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GraduateSchoolModule_ProvideGraduateSchoolViewFactory create(
      GraduateSchoolModule module) {
    return new GraduateSchoolModule_ProvideGraduateSchoolViewFactory(module);
  }

  /**
   * Static variant used without a factory instance; it keeps the same null check.
   */
  public static GraduateSchoolContract.View proxyProvideGraduateSchoolView(
      GraduateSchoolModule instance) {
    return Preconditions.checkNotNull(instance.provideGraduateSchoolView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
