/*
 * Dagger factory for the lesson-list presenter. All of that presenter's dependencies come through
 * its constructor, so get() is a single constructor call fed by six providers, with no
 * members-injection step afterwards. Each get() asks every provider again.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.ClassIndexListContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassIndexListPresenter_Factory implements Factory<ClassIndexListPresenter> {
  private final Provider<ClassIndexListContract.Model> modelProvider;

  private final Provider<ClassIndexListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassIndexListPresenter_Factory(
      Provider<ClassIndexListContract.Model> modelProvider,
      Provider<ClassIndexListContract.View> rootViewProvider,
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
   * Arguments must follow the constructor's order: model, view, error handler, application, image
   * loader, app manager.
   */
  @Override
  public ClassIndexListPresenter get() {
    return new ClassIndexListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creation point for the generated component; it only stores the six providers, and none
   * of them is asked for a value until get() runs.
   */
  public static ClassIndexListPresenter_Factory create(
      Provider<ClassIndexListContract.Model> modelProvider,
      Provider<ClassIndexListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassIndexListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
