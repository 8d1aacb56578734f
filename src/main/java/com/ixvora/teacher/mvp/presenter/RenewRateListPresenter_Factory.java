/*
 * Builds RenewRateListPresenter instances for the dependency graph: the constructor keeps three
 * providers, and each get() call pulls a model and a view for the presenter constructor, then sets
 * the error handler field through RenewRateListPresenter_MembersInjector. The static create makes
 * the same factory without calling the constructor directly, while newRenewRateListPresenter
 * builds a presenter and leaves its handler unset.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.RenewRateListContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewRateListPresenter_Factory implements Factory<RenewRateListPresenter> {
  private final Provider<RenewRateListContract.Model> modelProvider;

  private final Provider<RenewRateListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewRateListPresenter_Factory(Provider<RenewRateListContract.Model> modelProvider,
      Provider<RenewRateListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RenewRateListPresenter get() {
    RenewRateListPresenter instance = new RenewRateListPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is set after construction, so mErrorHandler is still null while the presenter's
    // constructor runs.
    RenewRateListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static RenewRateListPresenter_Factory create(
      Provider<RenewRateListContract.Model> modelProvider,
      Provider<RenewRateListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewRateListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  // Skips field injection, so mErrorHandler stays null until a caller injects it.
  public static RenewRateListPresenter newRenewRateListPresenter(RenewRateListContract.Model model,
      RenewRateListContract.View rootView) {
    return new RenewRateListPresenter(model, rootView);
  }
}
