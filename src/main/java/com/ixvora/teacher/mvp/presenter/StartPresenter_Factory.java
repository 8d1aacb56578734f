/*
 * Builds StartPresenter objects for Dagger in two steps: the model and root view go to the
 * constructor, then the error handler is written into the presenter's field through
 * StartPresenter_MembersInjector. Each get call asks all three providers again, so whether objects
 * are shared depends on the providers. create only wraps the providers. newStartPresenter runs
 * just the constructor, so it leaves the handler unset.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.StartContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPresenter_Factory implements Factory<StartPresenter> {
  private final Provider<StartContract.Model> modelProvider;

  private final Provider<StartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StartPresenter_Factory(Provider<StartContract.Model> modelProvider,
      Provider<StartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public StartPresenter get() {
    StartPresenter instance =
        new StartPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler can only be set after the constructor returns, because it goes into a field of
    // the finished object and not through a constructor parameter.
    StartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static StartPresenter_Factory create(Provider<StartContract.Model> modelProvider,
      Provider<StartContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static StartPresenter newStartPresenter(StartContract.Model model,
      StartContract.View view) {
    return new StartPresenter(model, view);
  }
}
