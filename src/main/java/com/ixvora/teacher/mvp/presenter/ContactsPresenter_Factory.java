/*
 * Creates ContactsPresenter for Dagger: construction with model and view, then field injection of
 * the error handler through ContactsPresenter_MembersInjector. Each get call builds a new
 * presenter with its handler already set. newContactsPresenter only constructs it and leaves the
 * handler field empty.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.ContactsContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final Provider<ContactsContract.Model> modelProvider;

  private final Provider<ContactsContract.View> rootViewProvider;

  /**
   * Supplies the field-injected handler, not a constructor argument.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContactsPresenter_Factory(
      Provider<ContactsContract.Model> modelProvider,
      Provider<ContactsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ContactsPresenter get() {
    ContactsPresenter instance = new ContactsPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection after construction; without it getContactsList would pass a null handler to its
    // subscriber.
    ContactsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, keeping the providers for later get calls.
   */
  public static ContactsPresenter_Factory create(
      Provider<ContactsContract.Model> modelProvider,
      Provider<ContactsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContactsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ContactsPresenter newContactsPresenter(
      ContactsContract.Model model, ContactsContract.View rootView) {
    return new ContactsPresenter(model, rootView);
  }
}
