/*
 * Sets the error handler field of the teacher attendance presenter from its provider; the static
 * method is also called directly by the presenter's factory.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceTeacherPresenter_MembersInjector
    implements MembersInjector<AttendanceTeacherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AttendanceTeacherPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AttendanceTeacherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AttendanceTeacherPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AttendanceTeacherPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly; this works because the field has package access and this class is
   * in the same package.
   */
  public static void injectMErrorHandler(
      AttendanceTeacherPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
