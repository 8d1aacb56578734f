/*
 * Sets the error handler field of an existing RenewSubjectRankListPresenter, taking it from the
 * stored provider in injectMembers or from the caller in the static injectMErrorHandler.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewSubjectRankListPresenter_MembersInjector implements MembersInjector<RenewSubjectRankListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewSubjectRankListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RenewSubjectRankListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewSubjectRankListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RenewSubjectRankListPresenter instance) {
    // Each call asks the provider again, so injecting twice may assign a different handler object.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(RenewSubjectRankListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assignment only; null is accepted and stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }
}
