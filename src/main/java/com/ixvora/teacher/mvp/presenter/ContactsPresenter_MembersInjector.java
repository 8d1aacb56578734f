/*
 * Sets the error-handler field on an existing ContactsPresenter. injectMembers resolves the
 * provider on each call, while the static injectMErrorHandler takes a handler directly and is the
 * step the factory runs after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsPresenter_MembersInjector
    implements MembersInjector<ContactsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContactsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ContactsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContactsPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ContactsPresenter instance) {
    // Each call asks the provider again, so every injected presenter gets whatever the provider
    // returns at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      ContactsPresenter instance, RxErrorHandler mErrorHandler) {
    // Works through package-private access, since this class and the presenter share a package.
    instance.mErrorHandler = mErrorHandler;
  }
}
