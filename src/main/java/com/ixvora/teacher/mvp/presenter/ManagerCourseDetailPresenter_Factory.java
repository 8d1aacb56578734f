/*
 * Builds ManagerCourseDetailPresenter objects on request from six providers. Every dependency goes
 * through the presenter's constructor, so unlike the attendance factories there is no
 * field-injection step after construction. create only wraps the providers in a new factory. Each
 * get() asks every provider for a value and returns a new presenter.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.ManagerCourseDetailContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerCourseDetailPresenter_Factory implements Factory<ManagerCourseDetailPresenter> {
  private final Provider<ManagerCourseDetailContract.Model> modelProvider;

  private final Provider<ManagerCourseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ManagerCourseDetailPresenter_Factory(
      Provider<ManagerCourseDetailContract.Model> modelProvider,
      Provider<ManagerCourseDetailContract.View> rootViewProvider,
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
  public ManagerCourseDetailPresenter get() {
    // Arguments go in constructor order: model, view, handler, application, image loader, app
    // manager. Each parameter has a distinct type, so passing them in the wrong order fails to
    // compile rather than mixing up dependencies.
    return new ManagerCourseDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static alternative to the constructor; it keeps the same six-provider order and does no work
   * of its own.
   */
  public static ManagerCourseDetailPresenter_Factory create(
      Provider<ManagerCourseDetailContract.Model> modelProvider,
      Provider<ManagerCourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ManagerCourseDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
