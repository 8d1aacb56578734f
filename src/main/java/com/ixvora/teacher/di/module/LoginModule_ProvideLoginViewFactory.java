/*
 * Supplies LoginContract.View by calling LoginModule.provideLoginView on every get, failing with a
 * NullPointerException if the module returns null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {  
    this.module = module;
  }

  @Override
  public LoginContract.View get() {  
    return Preconditions.checkNotNull(
    module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {  
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /**
   * Makes the same null-checked call as get, but takes the module as an argument so no factory
   * object is needed.
   */
  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {  
    return Preconditions.checkNotNull(
    instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
