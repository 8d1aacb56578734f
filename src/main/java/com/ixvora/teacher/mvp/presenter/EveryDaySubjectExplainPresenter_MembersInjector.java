/*
 * Fills EveryDaySubjectExplainPresenter's injected field after the object exists. injectMembers
 * reads the handler provider once per call and delegates to the static injectMErrorHandler, which
 * the presenter factory also calls directly.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EveryDaySubjectExplainPresenter_MembersInjector implements MembersInjector<EveryDaySubjectExplainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EveryDaySubjectExplainPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<EveryDaySubjectExplainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EveryDaySubjectExplainPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(EveryDaySubjectExplainPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(EveryDaySubjectExplainPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This direct field write compiles only because the field is package-private and both classes
    // share a package.
    instance.mErrorHandler = mErrorHandler;
  }
}
