/*
 * Sets the RxErrorHandler field of a SearchResourcePresenter that has already been built.
 * injectMembers() takes a handler from the stored provider and delegates to the static
 * injectMErrorHandler(). The factory calls that static method directly.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResourcePresenter_MembersInjector implements MembersInjector<SearchResourcePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchResourcePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SearchResourcePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchResourcePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchResourcePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(SearchResourcePresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the package-visible field directly, which works because this class shares the
    // presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }
}
