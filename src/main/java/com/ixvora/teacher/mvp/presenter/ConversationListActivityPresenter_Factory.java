/*
 * Builds ConversationListActivityPresenter instances for Dagger from three providers. The model
 * and view go to the constructor, and the error handler is written into the field afterwards by
 * the matching members injector. create only stores the providers, and get asks them for values on
 * each call, so whether two presenters share a model or view depends on how those providers are
 * scoped.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.ConversationListActivityContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListActivityPresenter_Factory implements Factory<ConversationListActivityPresenter> {
  private final Provider<ConversationListActivityContract.Model> modelProvider;

  private final Provider<ConversationListActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ConversationListActivityPresenter_Factory(
      Provider<ConversationListActivityContract.Model> modelProvider,
      Provider<ConversationListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ConversationListActivityPresenter get() {
    // Construction must come first because the error handler is a field, not a constructor
    // argument, so the presenter's constructor runs before it is set.
    ConversationListActivityPresenter instance =
        new ConversationListActivityPresenter(modelProvider.get(), rootViewProvider.get());
    ConversationListActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ConversationListActivityPresenter_Factory create(
      Provider<ConversationListActivityContract.Model> modelProvider,
      Provider<ConversationListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ConversationListActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler is still unset; a caller on this path sets it, for
   * example with ConversationListActivityPresenter_MembersInjector.injectMErrorHandler.
   */
  public static ConversationListActivityPresenter newConversationListActivityPresenter(ConversationListActivityContract.Model model, ConversationListActivityContract.View rootView) {
    return new ConversationListActivityPresenter(model, rootView);
  }
}
