/*
 * Writes the error handler into RenewClassRecordPresenter's package-visible mErrorHandler field.
 * The value comes either from its own provider through injectMembers or from a handler passed to
 * the static injectMErrorHandler, which the factory uses.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewClassRecordPresenter_MembersInjector
    implements MembersInjector<RenewClassRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewClassRecordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RenewClassRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewClassRecordPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RenewClassRecordPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Plain field assignment with no check, so passing null leaves the presenter without a handler.
   */
  public static void injectMErrorHandler(
      RenewClassRecordPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
