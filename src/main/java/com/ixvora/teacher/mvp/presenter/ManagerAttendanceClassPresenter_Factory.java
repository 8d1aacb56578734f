/*
 * Creates ManagerAttendanceClassPresenter instances for injection in two steps. get calls the
 * constructor with the model and view, then sets the error handler field through
 * ManagerAttendanceClassPresenter_MembersInjector. The constructor does not take the handler, so
 * both steps are needed for a fully set up presenter.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.ManagerAttendanceClassContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerAttendanceClassPresenter_Factory implements Factory<ManagerAttendanceClassPresenter> {
  private final Provider<ManagerAttendanceClassContract.Model> modelProvider;

  private final Provider<ManagerAttendanceClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ManagerAttendanceClassPresenter_Factory(
      Provider<ManagerAttendanceClassContract.Model> modelProvider,
      Provider<ManagerAttendanceClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ManagerAttendanceClassPresenter get() {
    // The providers are called in order: model, view, then error handler.
    ManagerAttendanceClassPresenter instance = new ManagerAttendanceClassPresenter(modelProvider.get(), rootViewProvider.get());
    ManagerAttendanceClassPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ManagerAttendanceClassPresenter_Factory create(
      Provider<ManagerAttendanceClassContract.Model> modelProvider,
      Provider<ManagerAttendanceClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ManagerAttendanceClassPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone; its error handler field stays null
   * until injectMErrorHandler or injectMembers is called on it.
   */
  public static ManagerAttendanceClassPresenter newManagerAttendanceClassPresenter(
      ManagerAttendanceClassContract.Model model, ManagerAttendanceClassContract.View rootView) {
    return new ManagerAttendanceClassPresenter(model, rootView);
  }
}
