/*
 * Creates RenewStudentDetailPresenter objects. The constructor stores five providers, and get()
 * builds the presenter from the model and view, then fills the error handler, application and app
 * manager fields through RenewStudentDetailPresenter_MembersInjector in that order. Each get()
 * call asks every provider again, so whether injected objects are shared depends on how those
 * providers are scoped. The static create wraps construction, and newRenewStudentDetailPresenter
 * builds a presenter with none of the three fields set.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.RenewStudentDetailContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewStudentDetailPresenter_Factory implements Factory<RenewStudentDetailPresenter> {
  private final Provider<RenewStudentDetailContract.Model> modelProvider;

  private final Provider<RenewStudentDetailContract.View> rootViewProvider;

  // This provider and the two after it feed field injection only; the presenter constructor never
  // sees them.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenewStudentDetailPresenter_Factory(
      Provider<RenewStudentDetailContract.Model> modelProvider,
      Provider<RenewStudentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RenewStudentDetailPresenter get() {
    // Constructor first, fields after: none of the three injected fields can be used inside the
    // presenter's constructor.
    RenewStudentDetailPresenter instance = new RenewStudentDetailPresenter(modelProvider.get(), rootViewProvider.get());
    RenewStudentDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RenewStudentDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RenewStudentDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RenewStudentDetailPresenter_Factory create(
      Provider<RenewStudentDetailContract.Model> modelProvider,
      Provider<RenewStudentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenewStudentDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // getStudentDetail passes mErrorHandler to its subscriber, so a presenter built here needs that
  // field set before that call.
  public static RenewStudentDetailPresenter newRenewStudentDetailPresenter(
      RenewStudentDetailContract.Model model, RenewStudentDetailContract.View rootView) {
    return new RenewStudentDetailPresenter(model, rootView);
  }
}
