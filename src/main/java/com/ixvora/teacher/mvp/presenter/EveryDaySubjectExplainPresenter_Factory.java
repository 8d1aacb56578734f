/*
 * Creates EveryDaySubjectExplainPresenter for Dagger in two steps. get() calls the two-argument
 * constructor with the model and view, then sets mErrorHandler through the members injector, so
 * every instance it returns already has its handler. The static newEveryDaySubjectExplainPresenter
 * skips the second step and leaves mErrorHandler null until something injects it.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.EveryDaySubjectExplainContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EveryDaySubjectExplainPresenter_Factory implements Factory<EveryDaySubjectExplainPresenter> {
  private final Provider<EveryDaySubjectExplainContract.Model> modelProvider;

  private final Provider<EveryDaySubjectExplainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EveryDaySubjectExplainPresenter_Factory(
      Provider<EveryDaySubjectExplainContract.Model> modelProvider,
      Provider<EveryDaySubjectExplainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public EveryDaySubjectExplainPresenter get() {
    // Field injection has to follow construction because the constructor does not take the error
    // handler.
    EveryDaySubjectExplainPresenter instance = new EveryDaySubjectExplainPresenter(modelProvider.get(), rootViewProvider.get());
    EveryDaySubjectExplainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static shorthand that forwards all three providers to the constructor.
   */
  public static EveryDaySubjectExplainPresenter_Factory create(
      Provider<EveryDaySubjectExplainContract.Model> modelProvider,
      Provider<EveryDaySubjectExplainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EveryDaySubjectExplainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static EveryDaySubjectExplainPresenter newEveryDaySubjectExplainPresenter(
      EveryDaySubjectExplainContract.Model model, EveryDaySubjectExplainContract.View rootView) {
    return new EveryDaySubjectExplainPresenter(model, rootView);
  }
}
