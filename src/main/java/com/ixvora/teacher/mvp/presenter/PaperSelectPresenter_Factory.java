/*
 * Builds PaperSelectPresenter instances. get() takes a model and a view from their providers,
 * constructs the presenter, then sets mErrorHandler through PaperSelectPresenter_MembersInjector,
 * so the handler is set before getPaperList or loadWebUrl can run. create wraps the three
 * providers in a new factory. newPaperSelectPresenter constructs without injection, leaving the
 * field null.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.PaperSelectContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperSelectPresenter_Factory implements Factory<PaperSelectPresenter> {
  private final Provider<PaperSelectContract.Model> modelProvider;

  private final Provider<PaperSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PaperSelectPresenter_Factory(
      Provider<PaperSelectContract.Model> modelProvider,
      Provider<PaperSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PaperSelectPresenter get() {
    // Every call requests new values from all three providers; whether they are shared depends on
    // the providers supplied.
    PaperSelectPresenter instance =
        new PaperSelectPresenter(modelProvider.get(), rootViewProvider.get());
    PaperSelectPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PaperSelectPresenter_Factory create(
      Provider<PaperSelectContract.Model> modelProvider,
      Provider<PaperSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PaperSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static PaperSelectPresenter newPaperSelectPresenter(
      PaperSelectContract.Model model, PaperSelectContract.View rootView) {
    return new PaperSelectPresenter(model, rootView);
  }
}
