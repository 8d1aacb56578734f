/*
 * Fills the three injected fields of an existing RenewStudentDetailPresenter. injectMembers reads
 * each stored provider once per call and hands the value to the matching static setter, and the
 * factory calls those setters directly instead. The setters assign whatever they are given, null
 * included, and overwrite earlier values.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewStudentDetailPresenter_MembersInjector implements MembersInjector<RenewStudentDetailPresenter> {
  // Providers are kept rather than values, so each injectMembers call fetches its values again.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenewStudentDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RenewStudentDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenewStudentDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RenewStudentDetailPresenter instance) {
    // Same order as the factory's get(): error handler, application, then app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(RenewStudentDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RenewStudentDetailPresenter instance,
      Application mApplication) {
    // Plain assignment, like the other two setters.
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RenewStudentDetailPresenter instance,
      AppManager mAppManager) {
    // The presenter's onDestroy later sets this field back to null.
    instance.mAppManager = mAppManager;
  }
}
