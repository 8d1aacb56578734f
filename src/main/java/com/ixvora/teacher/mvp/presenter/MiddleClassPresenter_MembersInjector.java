/*
 * Fills MiddleClassPresenter's package-private mErrorHandler field. injectMembers takes a fresh
 * value from the stored provider and delegates to the static injectMErrorHandler, which the
 * factory also calls directly.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiddleClassPresenter_MembersInjector
    implements MembersInjector<MiddleClassPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MiddleClassPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MiddleClassPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MiddleClassPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MiddleClassPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Plain field assignment, possible because this class shares the presenter's package.
   */
  public static void injectMErrorHandler(
      MiddleClassPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
