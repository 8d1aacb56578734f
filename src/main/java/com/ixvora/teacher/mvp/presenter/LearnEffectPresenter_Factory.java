/*
 * Builds LearnEffectPresenter from three providers: get() calls the constructor with a model and
 * root view, then sets the error handler through the members injector. The handler is therefore
 * absent while the constructor runs and present before the instance is returned. create only wraps
 * the providers, while newLearnEffectPresenter builds an instance with no handler injected.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.LearnEffectContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnEffectPresenter_Factory implements Factory<LearnEffectPresenter> {
  private final Provider<LearnEffectContract.Model> modelProvider;

  private final Provider<LearnEffectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LearnEffectPresenter_Factory(
      Provider<LearnEffectContract.Model> modelProvider,
      Provider<LearnEffectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LearnEffectPresenter get() {
    // Each get() asks every provider again, so whether the model and view are shared is decided by
    // the providers, not here.
    LearnEffectPresenter instance = new LearnEffectPresenter(modelProvider.get(), rootViewProvider.get());
    LearnEffectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static LearnEffectPresenter_Factory create(
      Provider<LearnEffectContract.Model> modelProvider,
      Provider<LearnEffectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LearnEffectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static LearnEffectPresenter newLearnEffectPresenter(LearnEffectContract.Model model, LearnEffectContract.View rootView) {
    return new LearnEffectPresenter(model, rootView);
  }
}
