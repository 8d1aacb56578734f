/*
 * Creates PhoneValidatePresenter for Dagger by holding one provider per constructor argument and
 * asking each of them for a value whenever get() is called. The providers are stored once at
 * construction and never replaced. The argument order in get() must match the presenter's
 * constructor: model, view, error handler, application, image loader, app manager.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.PhoneValidateContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneValidatePresenter_Factory implements Factory<PhoneValidatePresenter> {
  private final Provider<PhoneValidateContract.Model> modelProvider;

  private final Provider<PhoneValidateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneValidatePresenter_Factory(
      Provider<PhoneValidateContract.Model> modelProvider,
      Provider<PhoneValidateContract.View> rootViewProvider,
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

  /**
   * Each call asks all six providers again, so whether the presenter's dependencies are shared or
   * fresh depends on how those providers are scoped; this factory itself keeps no instance.
   */
  @Override
  public PhoneValidatePresenter get() {
    return new PhoneValidatePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers in a new factory, in the same order as
   * the constructor.
   */
  public static PhoneValidatePresenter_Factory create(
      Provider<PhoneValidateContract.Model> modelProvider,
      Provider<PhoneValidateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneValidatePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
