/*
 * Builds a CourseWarePresenter from three providers. Each get() call asks every provider again and
 * creates a new instance: it calls the constructor with a model and root view, then sets the error
 * handler through the members injector before returning.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseWarePresenter_Factory implements Factory<CourseWarePresenter> {
  private final Provider<CourseWareContract.Model> modelProvider;

  private final Provider<CourseWareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CourseWarePresenter_Factory(
      Provider<CourseWareContract.Model> modelProvider,
      Provider<CourseWareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CourseWarePresenter get() {
    CourseWarePresenter instance = new CourseWarePresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is assigned only after construction, so it is not available while the
    // constructor runs.
    CourseWarePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CourseWarePresenter_Factory create(
      Provider<CourseWareContract.Model> modelProvider,
      Provider<CourseWareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CourseWarePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter without setting the error handler, so that field stays null until something
   * sets it.
   */
  public static CourseWarePresenter newCourseWarePresenter(CourseWareContract.Model model, CourseWareContract.View rootView) {
    return new CourseWarePresenter(model, rootView);
  }
}
