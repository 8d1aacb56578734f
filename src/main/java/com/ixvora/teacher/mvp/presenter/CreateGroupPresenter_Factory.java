/*
 * Builds CreateGroupPresenter instances for Dagger. get() takes a model and a view from their
 * providers, calls the constructor, and then sets the error handler through the members injector,
 * so the handler is only present after construction. newCreateGroupPresenter builds a presenter
 * without setting the handler.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.CreateGroupContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupPresenter_Factory implements Factory<CreateGroupPresenter> {
  /**
   * get() calls each provider every time it runs, so each presenter receives whatever its provider
   * returns at that moment.
   */
  private final Provider<CreateGroupContract.Model> modelProvider;

  private final Provider<CreateGroupContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CreateGroupPresenter_Factory(
      Provider<CreateGroupContract.Model> modelProvider,
      Provider<CreateGroupContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CreateGroupPresenter get() {
    CreateGroupPresenter instance =
        new CreateGroupPresenter(modelProvider.get(), rootViewProvider.get());
    CreateGroupPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CreateGroupPresenter_Factory create(
      Provider<CreateGroupContract.Model> modelProvider,
      Provider<CreateGroupContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CreateGroupPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so the returned presenter's mErrorHandler stays null until
   * injectMErrorHandler is called on it.
   */
  public static CreateGroupPresenter newCreateGroupPresenter(
      CreateGroupContract.Model model, CreateGroupContract.View rootView) {
    return new CreateGroupPresenter(model, rootView);
  }
}
