/*
 * Writes the error handler into an existing ContactGroupListPresenter. injectMembers fetches a
 * handler from the provider on every call. The static injectMErrorHandler takes a ready handler,
 * and the factory uses it right after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactGroupListPresenter_MembersInjector
    implements MembersInjector<ContactGroupListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContactGroupListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ContactGroupListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContactGroupListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ContactGroupListPresenter instance) {
    // A fresh get on the provider is made for each presenter injected.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      ContactGroupListPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment to the package-private field, which is reachable because both classes share
    // a package.
    instance.mErrorHandler = mErrorHandler;
  }
}
