/*
 * Builds ClassListPresenter for Dagger from six providers, one for each constructor argument.
 * create only wraps the providers. Each get call asks every provider for a value and passes the
 * values to the constructor in its parameter order: model, view, error handler, application, image
 * loader, app manager. The factory keeps no presenter itself, so whether repeated get calls share
 * one depends on the providers and scoping around it.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.ClassListContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassListPresenter_Factory implements Factory<ClassListPresenter> {
  /**
   * Providers are stored unresolved, so each dependency is fetched only when get runs, not when
   * the factory is made.
   */
  private final Provider<ClassListContract.Model> modelProvider;

  private final Provider<ClassListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassListPresenter_Factory(
      Provider<ClassListContract.Model> modelProvider,
      Provider<ClassListContract.View> rootViewProvider,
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
  public ClassListPresenter get() {
    // A new presenter is constructed on every call, with a fresh get on each provider.
    return new ClassListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it makes a new factory each time it is called.
   */
  public static ClassListPresenter_Factory create(
      Provider<ClassListContract.Model> modelProvider,
      Provider<ClassListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
