/*
 * Builds CourseResoursesFactoryPresenter instances for Dagger. get constructs the presenter from
 * the model and view providers, then sets its error handler through the members injector's static
 * method. create only stores the three providers, and each get call asks them for values.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.CourseResoursesFactoryContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseResoursesFactoryPresenter_Factory implements Factory<CourseResoursesFactoryPresenter> {
  private final Provider<CourseResoursesFactoryContract.Model> modelProvider;

  private final Provider<CourseResoursesFactoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CourseResoursesFactoryPresenter_Factory(
      Provider<CourseResoursesFactoryContract.Model> modelProvider,
      Provider<CourseResoursesFactoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CourseResoursesFactoryPresenter get() {
    // The constructor picks xView from the view type before the error handler is set, so the
    // handler cannot be used there.
    CourseResoursesFactoryPresenter instance =
        new CourseResoursesFactoryPresenter(modelProvider.get(), rootViewProvider.get());
    CourseResoursesFactoryPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CourseResoursesFactoryPresenter_Factory create(
      Provider<CourseResoursesFactoryContract.Model> modelProvider,
      Provider<CourseResoursesFactoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CourseResoursesFactoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler is still null; the caller sets it, for example with
   * CourseResoursesFactoryPresenter_MembersInjector.injectMErrorHandler.
   */
  public static CourseResoursesFactoryPresenter newCourseResoursesFactoryPresenter(CourseResoursesFactoryContract.Model model, CourseResoursesFactoryContract.View rootView) {
    return new CourseResoursesFactoryPresenter(model, rootView);
  }
}
