/*
 * Creates RenewMyCoursePresenter for Dagger. It first constructs the presenter from the model and
 * view providers, then hands the error handler to RenewMyCoursePresenter_MembersInjector. Until
 * that second step, the presenter's mErrorHandler is null.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.RenewMyCourseContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewMyCoursePresenter_Factory implements Factory<RenewMyCoursePresenter> {
  private final Provider<RenewMyCourseContract.Model> modelProvider;

  private final Provider<RenewMyCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewMyCoursePresenter_Factory(
      Provider<RenewMyCourseContract.Model> modelProvider,
      Provider<RenewMyCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Every call returns a new presenter and pulls a value from each of the three providers. The
   * injector call must come before the instance is returned so that getRenewCourseList has a
   * handler.
   */
  @Override
  public RenewMyCoursePresenter get() {
    RenewMyCoursePresenter instance =
        newRenewMyCoursePresenter(modelProvider.get(), rootViewProvider.get());
    RenewMyCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static RenewMyCoursePresenter_Factory create(
      Provider<RenewMyCourseContract.Model> modelProvider,
      Provider<RenewMyCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewMyCoursePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs without field injection, for callers that set mErrorHandler another way.
   */
  public static RenewMyCoursePresenter newRenewMyCoursePresenter(
      RenewMyCourseContract.Model model, RenewMyCourseContract.View rootView) {
    return new RenewMyCoursePresenter(model, rootView);
  }
}
