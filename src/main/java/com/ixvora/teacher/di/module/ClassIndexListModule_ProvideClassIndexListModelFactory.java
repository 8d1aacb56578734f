/*
 * Makes the class index list module's model binding usable as a Dagger Factory. Each get() pulls a
 * concrete model from the provider, hands it to the module, and rejects null. The static create
 * method builds the factory, and the proxy skips the provider when a model is already available.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ClassIndexListContract;
import com.ixvora.teacher.mvp.model.ClassIndexListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassIndexListModule_ProvideClassIndexListModelFactory
    implements Factory<ClassIndexListContract.Model> {
  private final ClassIndexListModule module;

  /**
   * Called on every get(). Instance reuse depends on that provider's binding.
   */
  private final Provider<ClassIndexListModel> modelProvider;

  public ClassIndexListModule_ProvideClassIndexListModelFactory(
      ClassIndexListModule module, Provider<ClassIndexListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassIndexListContract.Model get() {
    // A null module result triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideClassIndexListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClassIndexListModule_ProvideClassIndexListModelFactory create(
      ClassIndexListModule module, Provider<ClassIndexListModel> modelProvider) {
    return new ClassIndexListModule_ProvideClassIndexListModelFactory(module, modelProvider);
  }

  /**
   * Null-checks the module's result for a caller-supplied model.
   */
  public static ClassIndexListContract.Model proxyProvideClassIndexListModel(
      ClassIndexListModule instance, ClassIndexListModel model) {
    return Preconditions.checkNotNull(
        instance.provideClassIndexListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
