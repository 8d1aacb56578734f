/*
 * Builds EverydaySubjectPresenter instances for Dagger. get() takes a model and a view from the
 * stored providers, constructs the presenter, and then assigns its error handler field through
 * EverydaySubjectPresenter_MembersInjector before returning it.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.EverydaySubjectContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EverydaySubjectPresenter_Factory implements Factory<EverydaySubjectPresenter> {
  private final Provider<EverydaySubjectContract.Model> modelProvider;

  private final Provider<EverydaySubjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EverydaySubjectPresenter_Factory(Provider<EverydaySubjectContract.Model> modelProvider,
      Provider<EverydaySubjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public EverydaySubjectPresenter get() {
    // A new presenter is created on every call. Any reuse comes from the scoping of whoever holds
    // this factory.
    EverydaySubjectPresenter instance =
        new EverydaySubjectPresenter(modelProvider.get(), rootViewProvider.get());
    // Must follow construction, because mErrorHandler is a field, not a constructor parameter.
    EverydaySubjectPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is resolved until get() is called.
   */
  public static EverydaySubjectPresenter_Factory create(
      Provider<EverydaySubjectContract.Model> modelProvider,
      Provider<EverydaySubjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EverydaySubjectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter from values already resolved. No injector runs, so mErrorHandler is left
   * null.
   */
  public static EverydaySubjectPresenter newEverydaySubjectPresenter(
      EverydaySubjectContract.Model model, EverydaySubjectContract.View rootView) {
    return new EverydaySubjectPresenter(model, rootView);
  }
}
