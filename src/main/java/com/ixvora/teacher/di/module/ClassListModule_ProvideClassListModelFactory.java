/*
 * Exposes the class list module's model binding as a Dagger Factory. get() asks the provider for a
 * concrete model, passes it through the module, and rejects null. create builds the factory, and
 * the static proxy works from a model the caller supplies.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ClassListContract;
import com.ixvora.teacher.mvp.model.ClassListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassListModule_ProvideClassListModelFactory
    implements Factory<ClassListContract.Model> {
  private final ClassListModule module;

  /**
   * Consulted on every get(). Its own binding decides whether instances repeat.
   */
  private final Provider<ClassListModel> modelProvider;

  public ClassListModule_ProvideClassListModelFactory(
      ClassListModule module, Provider<ClassListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassListContract.Model get() {
    // checkNotNull raises NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.provideClassListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClassListModule_ProvideClassListModelFactory create(
      ClassListModule module, Provider<ClassListModel> modelProvider) {
    return new ClassListModule_ProvideClassListModelFactory(module, modelProvider);
  }

  /**
   * Uses the given model instead of the provider, with the same null check.
   */
  public static ClassListContract.Model proxyProvideClassListModel(
      ClassListModule instance, ClassListModel model) {
    return Preconditions.checkNotNull(
        instance.provideClassListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
