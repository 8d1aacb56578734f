/*
 * Creates ContactFriendsListPresenter for Dagger in two steps. First the constructor takes the
 * model and view, then ContactFriendsListPresenter_MembersInjector writes the error handler into
 * its field. get repeats both steps on every call, so each presenter it returns already has
 * mErrorHandler set. newContactFriendsListPresenter does only the first step and leaves
 * mErrorHandler null until a caller injects it.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.ContactFriendsListContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFriendsListPresenter_Factory
    implements Factory<ContactFriendsListPresenter> {
  private final Provider<ContactFriendsListContract.Model> modelProvider;

  private final Provider<ContactFriendsListContract.View> rootViewProvider;

  /**
   * Kept apart from the constructor providers because its value goes into a field, not into the
   * constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContactFriendsListPresenter_Factory(
      Provider<ContactFriendsListContract.Model> modelProvider,
      Provider<ContactFriendsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ContactFriendsListPresenter get() {
    ContactFriendsListPresenter instance =
        new ContactFriendsListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction; returning before this line would hand out a
    // presenter whose error handler is still null.
    ContactFriendsListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it keeps the three providers for later get calls.
   */
  public static ContactFriendsListPresenter_Factory create(
      Provider<ContactFriendsListContract.Model> modelProvider,
      Provider<ContactFriendsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContactFriendsListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ContactFriendsListPresenter newContactFriendsListPresenter(
      ContactFriendsListContract.Model model, ContactFriendsListContract.View rootView) {
    return new ContactFriendsListPresenter(model, rootView);
  }
}
