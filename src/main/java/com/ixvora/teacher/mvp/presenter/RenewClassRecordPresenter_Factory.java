/*
 * Creates RenewClassRecordPresenter for Dagger in two steps. The constructor gets only the model
 * and the view, and then the error handler is written into the field through
 * RenewClassRecordPresenter_MembersInjector. Because of that order, mErrorHandler is still null
 * while the presenter's constructor runs.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.RenewClassRecordContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewClassRecordPresenter_Factory implements Factory<RenewClassRecordPresenter> {
  private final Provider<RenewClassRecordContract.Model> modelProvider;

  private final Provider<RenewClassRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewClassRecordPresenter_Factory(
      Provider<RenewClassRecordContract.Model> modelProvider,
      Provider<RenewClassRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Each call builds a fresh presenter and fetches a value from every provider. Skipping the
   * injector call would leave mErrorHandler null for getClassRecordList.
   */
  @Override
  public RenewClassRecordPresenter get() {
    RenewClassRecordPresenter instance =
        newRenewClassRecordPresenter(modelProvider.get(), rootViewProvider.get());
    RenewClassRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static RenewClassRecordPresenter_Factory create(
      Provider<RenewClassRecordContract.Model> modelProvider,
      Provider<RenewClassRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewClassRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Kept apart from get() so the bare construction, without the field injection, can be called on
   * its own.
   */
  public static RenewClassRecordPresenter newRenewClassRecordPresenter(
      RenewClassRecordContract.Model model, RenewClassRecordContract.View rootView) {
    return new RenewClassRecordPresenter(model, rootView);
  }
}
