/*
 * Dagger factory for the teacher attendance presenter. get() calls the constructor with the model
 * and the view, then sets the one field-injected member, the error handler, through the members
 * injector. Each call asks the providers again.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.AttendanceTeacherContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceTeacherPresenter_Factory implements Factory<AttendanceTeacherPresenter> {
  private final Provider<AttendanceTeacherContract.Model> modelProvider;

  private final Provider<AttendanceTeacherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AttendanceTeacherPresenter_Factory(
      Provider<AttendanceTeacherContract.Model> modelProvider,
      Provider<AttendanceTeacherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * The handler is set after the constructor returns, so it is still null during construction.
   */
  @Override
  public AttendanceTeacherPresenter get() {
    AttendanceTeacherPresenter instance =
        new AttendanceTeacherPresenter(modelProvider.get(), rootViewProvider.get());
    AttendanceTeacherPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AttendanceTeacherPresenter_Factory create(
      Provider<AttendanceTeacherContract.Model> modelProvider,
      Provider<AttendanceTeacherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AttendanceTeacherPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs a presenter with no error handler set; its caller must inject the handler before
   * starting a request.
   */
  public static AttendanceTeacherPresenter newAttendanceTeacherPresenter(
      AttendanceTeacherContract.Model model, AttendanceTeacherContract.View rootView) {
    return new AttendanceTeacherPresenter(model, rootView);
  }
}
