/*
 * Builds MiddleClassPresenter instances. get() takes a model and a view from their providers,
 * calls the constructor, then sets mErrorHandler through the members injector before returning, so
 * the handler is in place before any caller uses the presenter. create only wraps the three
 * providers. newMiddleClassPresenter only constructs, leaving mErrorHandler unset.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.MiddleClassContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiddleClassPresenter_Factory implements Factory<MiddleClassPresenter> {
  private final Provider<MiddleClassContract.Model> modelProvider;

  private final Provider<MiddleClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MiddleClassPresenter_Factory(
      Provider<MiddleClassContract.Model> modelProvider,
      Provider<MiddleClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MiddleClassPresenter get() {
    // Each call asks every provider anew, so whether instances are shared depends on the providers
    // passed in.
    MiddleClassPresenter instance =
        new MiddleClassPresenter(modelProvider.get(), rootViewProvider.get());
    MiddleClassPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MiddleClassPresenter_Factory create(
      Provider<MiddleClassContract.Model> modelProvider,
      Provider<MiddleClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MiddleClassPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static MiddleClassPresenter newMiddleClassPresenter(
      MiddleClassContract.Model model, MiddleClassContract.View rootView) {
    return new MiddleClassPresenter(model, rootView);
  }
}
