/*
 * Fills the injected mErrorHandler field of an EverydaySubjectDetailPresenter. injectMembers does
 * this for an existing instance by asking the stored provider for a handler. The static
 * injectMErrorHandler is the single place that writes the field, and the factory also calls it
 * right after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EverydaySubjectDetailPresenter_MembersInjector implements MembersInjector<EverydaySubjectDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EverydaySubjectDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<EverydaySubjectDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EverydaySubjectDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(EverydaySubjectDetailPresenter instance) {
    // Asks the provider on every injection, so the provider's scoping decides whether presenters
    // share one handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(EverydaySubjectDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
