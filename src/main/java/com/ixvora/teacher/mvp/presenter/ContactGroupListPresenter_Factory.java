/*
 * Builds ContactGroupListPresenter for Dagger: the constructor takes the model and view, then the
 * error handler goes into the presenter's field through ContactGroupListPresenter_MembersInjector.
 * Every get call makes a new presenter and finishes injection before returning it.
 * newContactGroupListPresenter does construction only, so the presenter it returns has no error
 * handler until one is injected.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.ContactGroupListContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactGroupListPresenter_Factory
    implements Factory<ContactGroupListPresenter> {
  private final Provider<ContactGroupListContract.Model> modelProvider;

  private final Provider<ContactGroupListContract.View> rootViewProvider;

  /**
   * This provider feeds field injection, not the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContactGroupListPresenter_Factory(
      Provider<ContactGroupListContract.Model> modelProvider,
      Provider<ContactGroupListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ContactGroupListPresenter get() {
    ContactGroupListPresenter instance =
        new ContactGroupListPresenter(modelProvider.get(), rootViewProvider.get());
    // Must run after construction and before the instance is returned; skipping it leaves
    // mErrorHandler null when getContactGroupList runs.
    ContactGroupListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the providers without resolving them.
   */
  public static ContactGroupListPresenter_Factory create(
      Provider<ContactGroupListContract.Model> modelProvider,
      Provider<ContactGroupListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContactGroupListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ContactGroupListPresenter newContactGroupListPresenter(
      ContactGroupListContract.Model model, ContactGroupListContract.View rootView) {
    return new ContactGroupListPresenter(model, rootView);
  }
}
