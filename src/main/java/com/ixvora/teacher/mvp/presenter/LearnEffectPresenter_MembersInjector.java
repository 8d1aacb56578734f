/*
 * Fills LearnEffectPresenter's package-visible mErrorHandler field, reading a handler from the
 * provider on each injectMembers call.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnEffectPresenter_MembersInjector implements MembersInjector<LearnEffectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LearnEffectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LearnEffectPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LearnEffectPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LearnEffectPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Static so that the factory can inject a handler it already holds without creating an injector;
   * it overwrites any earlier value.
   */
  public static void injectMErrorHandler(LearnEffectPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
