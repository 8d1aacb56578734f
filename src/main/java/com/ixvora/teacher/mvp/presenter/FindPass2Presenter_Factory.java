/*
 * Dagger factory that builds FindPass2Presenter on demand. It holds one Provider per constructor
 * argument, and each get() asks every provider for a value in constructor order before passing
 * them to a new presenter. The static create method gives the component a way to build the factory
 * from its providers.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.FindPass2Contract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPass2Presenter_Factory implements Factory<FindPass2Presenter> {
  /**
   * One provider per constructor parameter; each is queried on every get(), not once at
   * construction.
   */
  private final Provider<FindPass2Contract.Model> modelProvider;

  private final Provider<FindPass2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPass2Presenter_Factory(
      Provider<FindPass2Contract.Model> modelProvider,
      Provider<FindPass2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FindPass2Presenter get() {
    // The argument order must match the FindPass2Presenter constructor: model, view, error
    // handler, application, image loader, app manager.
    return new FindPass2Presenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point for the component; it only wraps the providers and builds no presenter
   * until get() is called.
   */
  public static FindPass2Presenter_Factory create(
      Provider<FindPass2Contract.Model> modelProvider,
      Provider<FindPass2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindPass2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
