/*
 * Builds SearchResourcePresenter instances for Dagger. get() constructs the presenter from the
 * model and view providers. It then writes mErrorHandler through
 * SearchResourcePresenter_MembersInjector before returning. create() wraps the three providers in
 * a new factory. newSearchResourcePresenter() runs the constructor only and skips field injection.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.SearchResourceContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResourcePresenter_Factory implements Factory<SearchResourcePresenter> {
  private final Provider<SearchResourceContract.Model> modelProvider;

  private final Provider<SearchResourceContract.View> rootViewProvider;

  /**
   * Asked for a handler once per get() call, after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchResourcePresenter_Factory(
      Provider<SearchResourceContract.Model> modelProvider,
      Provider<SearchResourceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SearchResourcePresenter get() {
    SearchResourcePresenter instance =
        new SearchResourcePresenter(modelProvider.get(), rootViewProvider.get());
    // Must follow construction, since it sets a field on the new instance; otherwise
    // searchFileList() would pass a null handler to its subscriber.
    SearchResourcePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SearchResourcePresenter_Factory create(
      Provider<SearchResourceContract.Model> modelProvider,
      Provider<SearchResourceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchResourcePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * No field injection happens here, so mErrorHandler must be set by the caller.
   */
  public static SearchResourcePresenter newSearchResourcePresenter(
      SearchResourceContract.Model model, SearchResourceContract.View rootView) {
    return new SearchResourcePresenter(model, rootView);
  }
}
