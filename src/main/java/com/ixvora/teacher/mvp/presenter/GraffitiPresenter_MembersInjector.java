/*
 * Dagger members injector that sets GraffitiPresenter's package-visible mErrorHandler field from a
 * provider. injectMembers draws a handler and assigns it through the static injectMErrorHandler,
 * which the factory also calls directly.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraffitiPresenter_MembersInjector implements MembersInjector<GraffitiPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public GraffitiPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<GraffitiPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new GraffitiPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GraffitiPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      GraffitiPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a direct field assignment, so the field must stay non-private and in the same
    // package.
    instance.mErrorHandler = mErrorHandler;
  }
}
