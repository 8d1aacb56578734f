/*
 * Sets PaperSelectPresenter's package-private mErrorHandler. injectMembers fetches a value from
 * the stored provider and delegates to the static injectMErrorHandler, which the factory also
 * invokes right after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperSelectPresenter_MembersInjector
    implements MembersInjector<PaperSelectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PaperSelectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PaperSelectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PaperSelectPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PaperSelectPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which works only because this class and the presenter share a
   * package.
   */
  public static void injectMErrorHandler(
      PaperSelectPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
