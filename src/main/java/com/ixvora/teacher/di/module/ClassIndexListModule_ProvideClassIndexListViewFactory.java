/*
 * Adapts the class index list module's view method to a Dagger Factory. get() and the static proxy
 * both return the stored view with a null check, and create ties the factory to a module.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ClassIndexListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassIndexListModule_ProvideClassIndexListViewFactory
    implements Factory<ClassIndexListContract.View> {
  private final ClassIndexListModule module;

  public ClassIndexListModule_ProvideClassIndexListViewFactory(ClassIndexListModule module) {
    this.module = module;
  }

  @Override
  public ClassIndexListContract.View get() {
    // Throws NullPointerException if the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideClassIndexListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClassIndexListModule_ProvideClassIndexListViewFactory create(
      ClassIndexListModule module) {
    return new ClassIndexListModule_ProvideClassIndexListViewFactory(module);
  }

  /**
   * Reads the view from the given module instance instead of the factory's field.
   */
  public static ClassIndexListContract.View proxyProvideClassIndexListView(
      ClassIndexListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClassIndexListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
