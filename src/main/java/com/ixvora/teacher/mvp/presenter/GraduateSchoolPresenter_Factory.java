/*
 * Dagger factory that builds GraduateSchoolPresenter. It keeps six providers, one per constructor
 * argument. Each get() draws a value from every provider and constructs a new presenter. The
 * static create method wraps a set of providers into a factory for the component to use.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.GraduateSchoolContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraduateSchoolPresenter_Factory implements Factory<GraduateSchoolPresenter> {
  /**
   * Each provider is queried on every get(), so the values can differ between presenters if the
   * providers are unscoped.
   */
  private final Provider<GraduateSchoolContract.Model> modelProvider;

  private final Provider<GraduateSchoolContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GraduateSchoolPresenter_Factory(
      Provider<GraduateSchoolContract.Model> modelProvider,
      Provider<GraduateSchoolContract.View> rootViewProvider,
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
  public GraduateSchoolPresenter get() {
    // The arguments follow the constructor order: model, view, error handler, application, image
    // loader, app manager.
    return new GraduateSchoolPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs.
   */
  public static GraduateSchoolPresenter_Factory create(
      Provider<GraduateSchoolContract.Model> modelProvider,
      Provider<GraduateSchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GraduateSchoolPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
