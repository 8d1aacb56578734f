/*
 * Sets RenewMyClassPresenter's mErrorHandler field. It uses its stored provider when injectMembers
 * is called, or a caller-supplied handler through the static injectMErrorHandler, which the
 * factory uses directly.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewMyClassPresenter_MembersInjector
    implements MembersInjector<RenewMyClassPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewMyClassPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RenewMyClassPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewMyClassPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RenewMyClassPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Overwrites any handler already in the field, without a null check, so it can also reset an
   * existing presenter.
   */
  public static void injectMErrorHandler(
      RenewMyClassPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
