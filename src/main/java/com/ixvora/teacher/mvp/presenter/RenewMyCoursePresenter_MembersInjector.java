/*
 * Fills RenewMyCoursePresenter's mErrorHandler field. The value comes from its own provider in
 * injectMembers, or from an explicit handler through the static injectMErrorHandler, which the
 * factory calls after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewMyCoursePresenter_MembersInjector
    implements MembersInjector<RenewMyCoursePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewMyCoursePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RenewMyCoursePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewMyCoursePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RenewMyCoursePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * A direct assignment with no check: a later call replaces the handler, and onDestroy sets it
   * back to null.
   */
  public static void injectMErrorHandler(
      RenewMyCoursePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
