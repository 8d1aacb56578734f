/*
 * Builds RenewrateDetailPresenter instances. The constructor keeps three providers, and get() asks
 * the model and view providers for the constructor arguments, then fills the error handler field
 * through RenewrateDetailPresenter_MembersInjector before returning. create wraps the constructor,
 * and newRenewrateDetailPresenter makes a presenter with no handler set.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.RenewrateDetailContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewrateDetailPresenter_Factory implements Factory<RenewrateDetailPresenter> {
  private final Provider<RenewrateDetailContract.Model> modelProvider;

  private final Provider<RenewrateDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewrateDetailPresenter_Factory(Provider<RenewrateDetailContract.Model> modelProvider,
      Provider<RenewrateDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RenewrateDetailPresenter get() {
    RenewrateDetailPresenter instance = new RenewrateDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Must follow construction because it writes a field of the object just built; getRenewDetail
    // later hands that field to its subscriber.
    RenewrateDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static RenewrateDetailPresenter_Factory create(
      Provider<RenewrateDetailContract.Model> modelProvider,
      Provider<RenewrateDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewrateDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  // Skips field injection, leaving mErrorHandler null until someone injects it.
  public static RenewrateDetailPresenter newRenewrateDetailPresenter(
      RenewrateDetailContract.Model model, RenewrateDetailContract.View rootView) {
    return new RenewrateDetailPresenter(model, rootView);
  }
}
