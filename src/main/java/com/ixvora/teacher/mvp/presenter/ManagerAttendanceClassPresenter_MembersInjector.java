/*
 * Fills the injected error handler field of an already constructed
 * ManagerAttendanceClassPresenter: injectMembers takes a handler from the stored provider and
 * passes it to the static injectMErrorHandler, which the factory also calls directly.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerAttendanceClassPresenter_MembersInjector implements MembersInjector<ManagerAttendanceClassPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ManagerAttendanceClassPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ManagerAttendanceClassPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ManagerAttendanceClassPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ManagerAttendanceClassPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ManagerAttendanceClassPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Works because the field is not private and this class is in the same package as the
    // presenter.
    instance.mErrorHandler = mErrorHandler;
  }
}
