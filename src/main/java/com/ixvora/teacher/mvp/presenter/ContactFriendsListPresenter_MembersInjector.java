/*
 * Writes the error-handler field of an existing ContactFriendsListPresenter. injectMembers asks
 * the provider for a handler each time it runs. The static injectMErrorHandler takes a handler it
 * is given and is what the factory calls after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFriendsListPresenter_MembersInjector
    implements MembersInjector<ContactFriendsListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContactFriendsListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ContactFriendsListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContactFriendsListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ContactFriendsListPresenter instance) {
    // The provider is read on each call, so two presenters injected here may get different
    // handlers if the provider returns new ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      ContactFriendsListPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mErrorHandler = mErrorHandler;
  }
}
