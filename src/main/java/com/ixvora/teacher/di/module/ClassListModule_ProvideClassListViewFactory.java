/*
 * Adapts the class list module's view method to a Dagger Factory. get() and the static proxy both
 * return the stored view after a null check.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ClassListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassListModule_ProvideClassListViewFactory
    implements Factory<ClassListContract.View> {
  private final ClassListModule module;

  public ClassListModule_ProvideClassListViewFactory(ClassListModule module) {
    this.module = module;
  }

  @Override
  public ClassListContract.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideClassListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClassListModule_ProvideClassListViewFactory create(ClassListModule module) {
    return new ClassListModule_ProvideClassListViewFactory(module);
  }

  /**
   * Takes the module as an argument rather than using the factory's field.
   */
  public static ClassListContract.View proxyProvideClassListView(ClassListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClassListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
