/*
 * Sets DailyTaskPresenter's mErrorHandler field from a provider. It does this either through
 * injectMembers on an existing instance or through the static injectMErrorHandler, which the
 * factory calls straight after the constructor.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyTaskPresenter_MembersInjector
    implements MembersInjector<DailyTaskPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DailyTaskPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DailyTaskPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DailyTaskPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DailyTaskPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMErrorHandler(
      DailyTaskPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
