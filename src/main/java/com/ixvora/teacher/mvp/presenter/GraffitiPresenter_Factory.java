/*
 * Dagger factory for GraffitiPresenter. get() first constructs the presenter from the model and
 * view providers. It then injects the error handler field through
 * GraffitiPresenter_MembersInjector, so every returned instance has all three dependencies set.
 * newGraffitiPresenter builds a presenter without that injection.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.GraffitiContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraffitiPresenter_Factory implements Factory<GraffitiPresenter> {
  private final Provider<GraffitiContract.Model> modelProvider;

  private final Provider<GraffitiContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public GraffitiPresenter_Factory(
      Provider<GraffitiContract.Model> modelProvider,
      Provider<GraffitiContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public GraffitiPresenter get() {
    // The constructor takes only the model and view; the handler is set afterwards.
    GraffitiPresenter instance =
        new GraffitiPresenter(modelProvider.get(), rootViewProvider.get());
    // The field injection must run before the presenter is returned, or its subscribers would
    // receive a null handler.
    GraffitiPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static GraffitiPresenter_Factory create(
      Provider<GraffitiContract.Model> modelProvider,
      Provider<GraffitiContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new GraffitiPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * The presenter built here has no error handler set; the caller must inject it before making any
   * request.
   */
  public static GraffitiPresenter newGraffitiPresenter(
      GraffitiContract.Model model, GraffitiContract.View rootView) {
    return new GraffitiPresenter(model, rootView);
  }
}
