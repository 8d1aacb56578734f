/*
 * Sets the error handler field on an existing CourseWarePresenter. injectMembers does this with a
 * value from the provider, and the static injectMErrorHandler does it with a value given directly;
 * the factory uses the static form right after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseWarePresenter_MembersInjector
    implements MembersInjector<CourseWarePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CourseWarePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CourseWarePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CourseWarePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CourseWarePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(CourseWarePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, so the field must stay visible within this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
