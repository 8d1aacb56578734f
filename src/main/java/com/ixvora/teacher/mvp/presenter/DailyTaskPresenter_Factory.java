/*
 * Builds DailyTaskPresenter instances for Dagger. get() takes a model and a view from their
 * providers, calls the constructor, and then sets the error handler through the members injector,
 * so the handler is missing during construction. newDailyTaskPresenter builds a presenter without
 * setting the handler.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.DailyTaskContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyTaskPresenter_Factory implements Factory<DailyTaskPresenter> {
  /**
   * Each provider is called on every get(), so each presenter gets whatever that provider returns
   * at that moment.
   */
  private final Provider<DailyTaskContract.Model> modelProvider;

  private final Provider<DailyTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DailyTaskPresenter_Factory(
      Provider<DailyTaskContract.Model> modelProvider,
      Provider<DailyTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public DailyTaskPresenter get() {
    DailyTaskPresenter instance =
        new DailyTaskPresenter(modelProvider.get(), rootViewProvider.get());
    DailyTaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static DailyTaskPresenter_Factory create(
      Provider<DailyTaskContract.Model> modelProvider,
      Provider<DailyTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DailyTaskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler stays null on the returned presenter until
   * injectMErrorHandler sets it.
   */
  public static DailyTaskPresenter newDailyTaskPresenter(
      DailyTaskContract.Model model, DailyTaskContract.View rootView) {
    return new DailyTaskPresenter(model, rootView);
  }
}
