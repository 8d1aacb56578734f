/*
 * Builds EverydaySubjectDetailPresenter instances for Dagger. The constructor stores providers for
 * the model, the view and the error handler. Each get() call takes a model and a view from their
 * providers, constructs the presenter, and then sets its error handler field through the members
 * injector before returning it.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.EverydaySubjectDetailContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EverydaySubjectDetailPresenter_Factory implements Factory<EverydaySubjectDetailPresenter> {
  private final Provider<EverydaySubjectDetailContract.Model> modelProvider;

  private final Provider<EverydaySubjectDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EverydaySubjectDetailPresenter_Factory(
      Provider<EverydaySubjectDetailContract.Model> modelProvider,
      Provider<EverydaySubjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public EverydaySubjectDetailPresenter get() {
    EverydaySubjectDetailPresenter instance =
        new EverydaySubjectDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is not a constructor argument. It must be assigned after construction, and
    // until then the new instance's mErrorHandler is null.
    EverydaySubjectDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without resolving any of them. Nothing is fetched from a provider
   * until get() is called.
   */
  public static EverydaySubjectDetailPresenter_Factory create(
      Provider<EverydaySubjectDetailContract.Model> modelProvider,
      Provider<EverydaySubjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EverydaySubjectDetailPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs a presenter from arguments that are already resolved. No provider or injector is
   * involved, so the returned instance's mErrorHandler stays unset.
   */
  public static EverydaySubjectDetailPresenter newEverydaySubjectDetailPresenter(
      EverydaySubjectDetailContract.Model model, EverydaySubjectDetailContract.View rootView) {
    return new EverydaySubjectDetailPresenter(model, rootView);
  }
}
