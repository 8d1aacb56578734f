/*
 * Fills the RxErrorHandler field of a WordReaderPresenter from a Provider, through a Dagger
 * MembersInjector that is built with create.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordReaderPresenter_MembersInjector
    implements MembersInjector<WordReaderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public WordReaderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<WordReaderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new WordReaderPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WordReaderPresenter instance) {
    // Asks the provider for a handler on each injection, so whether presenters share one handler
    // depends on how the provider is scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      WordReaderPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so mErrorHandler must be reachable from this package; the static
    // form can be reused with a handler already in hand.
    instance.mErrorHandler = mErrorHandler;
  }
}
