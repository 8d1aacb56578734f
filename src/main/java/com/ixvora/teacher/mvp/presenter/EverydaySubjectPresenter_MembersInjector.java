/*
 * Assigns the injected mErrorHandler field of an EverydaySubjectPresenter. injectMembers pulls a
 * handler from the stored provider, and the static injectMErrorHandler writes the field for both
 * this class and the factory.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EverydaySubjectPresenter_MembersInjector implements MembersInjector<EverydaySubjectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EverydaySubjectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<EverydaySubjectPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EverydaySubjectPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(EverydaySubjectPresenter instance) {
    // The provider is queried on each call rather than once, so repeated injection may give a
    // different handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(EverydaySubjectPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
