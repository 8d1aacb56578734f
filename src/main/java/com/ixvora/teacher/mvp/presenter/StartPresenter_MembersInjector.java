/*
 * Sets the RxErrorHandler field of a StartPresenter that already exists. injectMembers takes the
 * value from the stored provider, and the static injectMErrorHandler takes a given value. The
 * factory calls injectMErrorHandler directly after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPresenter_MembersInjector implements MembersInjector<StartPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StartPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StartPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StartPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StartPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      StartPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field write: it replaces any handler already there, and passing null clears it.
    instance.mErrorHandler = mErrorHandler;
  }
}
