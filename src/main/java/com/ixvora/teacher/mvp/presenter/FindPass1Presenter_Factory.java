/*
 * Builds FindPass1Presenter instances for Dagger by constructor injection. The factory holds six
 * providers: model, view, error handler, application, image loader and app manager. On each get()
 * call it resolves them in the order of the presenter's constructor parameters. No members
 * injector is involved, because the presenter takes every dependency in its constructor.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.FindPass1Contract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPass1Presenter_Factory implements Factory<FindPass1Presenter> {
  /**
   * Each provider matches one constructor parameter of FindPass1Presenter; adding a parameter
   * there requires a new provider field here and in both the constructor and create.
   */
  private final Provider<FindPass1Contract.Model> modelProvider;

  private final Provider<FindPass1Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPass1Presenter_Factory(Provider<FindPass1Contract.Model> modelProvider,
      Provider<FindPass1Contract.View> rootViewProvider,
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
  public FindPass1Presenter get() {
    // The argument order must match the presenter's constructor: model, view, handler,
    // application, image loader, app manager. A new presenter is created on each call.
    return new FindPass1Presenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static alternative to the constructor that stores the providers without resolving any of
   * them.
   */
  public static FindPass1Presenter_Factory create(Provider<FindPass1Contract.Model> modelProvider,
      Provider<FindPass1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindPass1Presenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
