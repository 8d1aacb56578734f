/*
 * Sets MusicPresenter's package-private mErrorHandler. injectMembers reads a value from the stored
 * provider and hands it to the static injectMErrorHandler, which the factory also calls after
 * constructing the presenter.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicPresenter_MembersInjector implements MembersInjector<MusicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MusicPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MusicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MusicPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MusicPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, relying on both classes sharing a package.
   */
  public static void injectMErrorHandler(
      MusicPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
