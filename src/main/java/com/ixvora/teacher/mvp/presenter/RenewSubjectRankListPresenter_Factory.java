/*
 * Produces RenewSubjectRankListPresenter instances. Three providers are stored, and each get()
 * call builds the presenter from a fresh model and view lookup, then sets its error handler
 * through RenewSubjectRankListPresenter_MembersInjector. The static create builds the factory, and
 * newRenewSubjectRankListPresenter builds a presenter without the handler.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.RenewSubjectRankListContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewSubjectRankListPresenter_Factory implements Factory<RenewSubjectRankListPresenter> {
  private final Provider<RenewSubjectRankListContract.Model> modelProvider;

  private final Provider<RenewSubjectRankListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewSubjectRankListPresenter_Factory(
      Provider<RenewSubjectRankListContract.Model> modelProvider,
      Provider<RenewSubjectRankListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RenewSubjectRankListPresenter get() {
    RenewSubjectRankListPresenter instance = new RenewSubjectRankListPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is set after construction, so the presenter's constructor cannot use it;
    // getRenewTeacherRankList passes it to its subscriber.
    RenewSubjectRankListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static RenewSubjectRankListPresenter_Factory create(
      Provider<RenewSubjectRankListContract.Model> modelProvider,
      Provider<RenewSubjectRankListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewSubjectRankListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  // A presenter from here has a null mErrorHandler, which getRenewTeacherRankList would hand to
  // its subscriber unless the field is injected first.
  public static RenewSubjectRankListPresenter newRenewSubjectRankListPresenter(
      RenewSubjectRankListContract.Model model, RenewSubjectRankListContract.View rootView) {
    return new RenewSubjectRankListPresenter(model, rootView);
  }
}
