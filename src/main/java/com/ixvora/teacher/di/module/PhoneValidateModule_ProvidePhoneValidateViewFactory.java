/*
 * Dagger Factory for PhoneValidateContract.View that reads the view stored in a
 * PhoneValidateModule. Both get() and the static proxy go through providePhoneValidateView() and
 * reject null with NullPointerException.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.PhoneValidateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneValidateModule_ProvidePhoneValidateViewFactory implements Factory<PhoneValidateContract.View> {
  private final PhoneValidateModule module;

  /**
   * The view returned later is whatever this module instance was constructed with.
   */
  public PhoneValidateModule_ProvidePhoneValidateViewFactory(PhoneValidateModule module) {
    this.module = module;
  }

  @Override
  public PhoneValidateContract.View get() {
    return Preconditions.checkNotNull(module.providePhoneValidateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneValidateModule_ProvidePhoneValidateViewFactory create(PhoneValidateModule module) {
    return new PhoneValidateModule_ProvidePhoneValidateViewFactory(module);
  }

  /**
   * Works from any module instance without constructing a factory.
   */
  public static PhoneValidateContract.View proxyProvidePhoneValidateView(PhoneValidateModule instance) {
    return Preconditions.checkNotNull(instance.providePhoneValidateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
