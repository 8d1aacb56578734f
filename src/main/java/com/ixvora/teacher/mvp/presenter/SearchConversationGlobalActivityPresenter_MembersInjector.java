/*
 * Sets the RxErrorHandler field on a SearchConversationGlobalActivityPresenter that has already
 * been built. injectMembers() fetches a handler from the stored provider and passes it to the
 * static injectMErrorHandler(). The matching factory also calls that static method directly.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchConversationGlobalActivityPresenter_MembersInjector
    implements MembersInjector<SearchConversationGlobalActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchConversationGlobalActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SearchConversationGlobalActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchConversationGlobalActivityPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchConversationGlobalActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      SearchConversationGlobalActivityPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns the package-visible field directly, which is why this class lives in the presenter's
    // package.
    instance.mErrorHandler = mErrorHandler;
  }
}
