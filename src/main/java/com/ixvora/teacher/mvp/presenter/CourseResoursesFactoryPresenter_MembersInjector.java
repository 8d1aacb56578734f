/*
 * Sets the package-visible mErrorHandler field of a CourseResoursesFactoryPresenter from a
 * provider. This happens either through injectMembers or through the static injectMErrorHandler,
 * which the factory calls right after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseResoursesFactoryPresenter_MembersInjector implements MembersInjector<CourseResoursesFactoryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CourseResoursesFactoryPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CourseResoursesFactoryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CourseResoursesFactoryPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CourseResoursesFactoryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      CourseResoursesFactoryPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a plain assignment, so calling it again replaces the handler, and passing null
    // clears it just as onDestroy does.
    instance.mErrorHandler = mErrorHandler;
  }
}
