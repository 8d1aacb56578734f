/*
 * Supplies LoginContract.Model for Dagger by feeding a LoginModel from the provider into
 * LoginModule.provideLoginModel and rejecting a null return with a NullPointerException. The
 * instance path goes through get, while the static proxy takes the module and the model directly.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.LoginContract;
import com.ixvora.teacher.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls the provider anew on every request, so any reuse of the model comes from the provider
   * and not from this factory.
   */
  @Override
  public LoginContract.Model get() {  
    return Preconditions.checkNotNull(
    module.provideLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {  
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {  
    return Preconditions.checkNotNull(
    instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
