/*
 * Builds SearchConversationGlobalActivityPresenter instances for Dagger. get() first constructs
 * the presenter from the model and view providers. It then sets its mErrorHandler field through
 * the members injector and returns the finished object. create() just stores the three providers
 * in a new factory. newSearchConversationGlobalActivityPresenter() calls the constructor alone, so
 * an instance made that way still lacks its error handler.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.SearchConversationGlobalActivityContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchConversationGlobalActivityPresenter_Factory
    implements Factory<SearchConversationGlobalActivityPresenter> {
  private final Provider<SearchConversationGlobalActivityContract.Model> modelProvider;

  private final Provider<SearchConversationGlobalActivityContract.View> rootViewProvider;

  /**
   * Asked for a handler once per get() call, and only after the presenter has been constructed.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchConversationGlobalActivityPresenter_Factory(
      Provider<SearchConversationGlobalActivityContract.Model> modelProvider,
      Provider<SearchConversationGlobalActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SearchConversationGlobalActivityPresenter get() {
    SearchConversationGlobalActivityPresenter instance =
        new SearchConversationGlobalActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection has to follow construction because it writes a field on the finished instance;
    // skipping it leaves the presenter's subscriber without a handler.
    SearchConversationGlobalActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SearchConversationGlobalActivityPresenter_Factory create(
      Provider<SearchConversationGlobalActivityContract.Model> modelProvider,
      Provider<SearchConversationGlobalActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchConversationGlobalActivityPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter without field injection; the caller is responsible for setting
   * mErrorHandler afterwards.
   */
  public static SearchConversationGlobalActivityPresenter newSearchConversationGlobalActivityPresenter(
      SearchConversationGlobalActivityContract.Model model,
      SearchConversationGlobalActivityContract.View rootView) {
    return new SearchConversationGlobalActivityPresenter(model, rootView);
  }
}
