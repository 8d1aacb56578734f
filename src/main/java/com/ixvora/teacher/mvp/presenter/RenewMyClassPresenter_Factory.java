/*
 * Creates RenewMyClassPresenter for Dagger. It constructs the presenter from the model and view
 * providers, then sets mErrorHandler through RenewMyClassPresenter_MembersInjector. The handler is
 * therefore null inside the presenter's constructor and usable only after get() returns.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.RenewMyClassContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewMyClassPresenter_Factory implements Factory<RenewMyClassPresenter> {
  private final Provider<RenewMyClassContract.Model> modelProvider;

  private final Provider<RenewMyClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewMyClassPresenter_Factory(
      Provider<RenewMyClassContract.Model> modelProvider,
      Provider<RenewMyClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Both steps must stay together, because a presenter returned without the injector call would
   * subscribe with a null handler in getRenewClassList. Each call yields a new instance.
   */
  @Override
  public RenewMyClassPresenter get() {
    RenewMyClassPresenter instance =
        newRenewMyClassPresenter(modelProvider.get(), rootViewProvider.get());
    RenewMyClassPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static RenewMyClassPresenter_Factory create(
      Provider<RenewMyClassContract.Model> modelProvider,
      Provider<RenewMyClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewMyClassPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Bare construction with no field injection, so callers that use it alone must set mErrorHandler
   * themselves.
   */
  public static RenewMyClassPresenter newRenewMyClassPresenter(
      RenewMyClassContract.Model model, RenewMyClassContract.View rootView) {
    return new RenewMyClassPresenter(model, rootView);
  }
}
