/*
 * Builds MineAlterPresenter instances. get() constructs the presenter from the model and view
 * providers, then sets mErrorHandler through MineAlterPresenter_MembersInjector before returning
 * it. Because of this order, the handler is set before any request method can run. create only
 * wraps the providers. newMineAlterPresenter only constructs and leaves the field unset.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.MineAlterContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineAlterPresenter_Factory implements Factory<MineAlterPresenter> {
  private final Provider<MineAlterContract.Model> modelProvider;

  private final Provider<MineAlterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MineAlterPresenter_Factory(
      Provider<MineAlterContract.Model> modelProvider,
      Provider<MineAlterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MineAlterPresenter get() {
    // Every call pulls fresh values from all three providers, so sharing depends only on how those
    // providers are scoped.
    MineAlterPresenter instance =
        new MineAlterPresenter(modelProvider.get(), rootViewProvider.get());
    MineAlterPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MineAlterPresenter_Factory create(
      Provider<MineAlterContract.Model> modelProvider,
      Provider<MineAlterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MineAlterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static MineAlterPresenter newMineAlterPresenter(
      MineAlterContract.Model model, MineAlterContract.View rootView) {
    return new MineAlterPresenter(model, rootView);
  }
}
