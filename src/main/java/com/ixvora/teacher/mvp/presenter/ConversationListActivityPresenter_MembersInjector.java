/*
 * Fills the mErrorHandler field of an existing ConversationListActivityPresenter from a provider;
 * the static injectMErrorHandler is also called by the presenter's factory right after
 * construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListActivityPresenter_MembersInjector implements MembersInjector<ConversationListActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ConversationListActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ConversationListActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ConversationListActivityPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ConversationListActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      ConversationListActivityPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a direct field write, so the field must be visible from this package, and a later
    // call replaces an earlier value.
    instance.mErrorHandler = mErrorHandler;
  }
}
