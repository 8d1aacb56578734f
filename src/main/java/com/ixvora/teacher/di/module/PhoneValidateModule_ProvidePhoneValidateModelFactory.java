/*
 * Builds the PhoneValidateContract.Model binding from a PhoneValidateModule and a Provider of
 * PhoneValidateModel. On each get() it pulls a model from the provider and hands it to the
 * module's provide method, which returns it as is. It throws NullPointerException on a null
 * result. The static proxy does the same with a model the caller passes in.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.PhoneValidateContract;
import com.ixvora.teacher.mvp.model.PhoneValidateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneValidateModule_ProvidePhoneValidateModelFactory implements Factory<PhoneValidateContract.Model> {
  private final PhoneValidateModule module;

  private final Provider<PhoneValidateModel> modelProvider;

  public PhoneValidateModule_ProvidePhoneValidateModelFactory(PhoneValidateModule module,
      Provider<PhoneValidateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneValidateContract.Model get() {
    // Nothing is cached here, so modelProvider decides whether two calls yield the same object.
    return Preconditions.checkNotNull(module.providePhoneValidateModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneValidateModule_ProvidePhoneValidateModelFactory create(
      PhoneValidateModule module, Provider<PhoneValidateModel> modelProvider) {
    return new PhoneValidateModule_ProvidePhoneValidateModelFactory(module, modelProvider);
  }

  public static PhoneValidateContract.Model proxyProvidePhoneValidateModel(PhoneValidateModule instance,
      PhoneValidateModel model) {
    return Preconditions.checkNotNull(instance.providePhoneValidateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
