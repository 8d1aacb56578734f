/*
 * Assigns the package-private mErrorHandler field of MineAlterPresenter. injectMembers pulls a
 * value from the stored provider and passes it to the static injectMErrorHandler, which the
 * factory also calls after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAlterPresenter_MembersInjector implements MembersInjector<MineAlterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MineAlterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MineAlterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MineAlterPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MineAlterPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Direct field write, which compiles only because both classes are in the same package.
   */
  public static void injectMErrorHandler(MineAlterPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
