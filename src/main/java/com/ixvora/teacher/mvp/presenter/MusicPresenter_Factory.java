/*
 * Builds MusicPresenter instances. get() calls the constructor with values from the model and view
 * providers, then sets mErrorHandler via MusicPresenter_MembersInjector before returning. create
 * only stores the three providers in a new factory. newMusicPresenter builds a presenter without
 * the field injection, leaving mErrorHandler null.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.MusicContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicPresenter_Factory implements Factory<MusicPresenter> {
  private final Provider<MusicContract.Model> modelProvider;

  private final Provider<MusicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MusicPresenter_Factory(
      Provider<MusicContract.Model> modelProvider,
      Provider<MusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MusicPresenter get() {
    // Fresh values are requested from each provider on every call; reuse is up to the providers
    // themselves.
    MusicPresenter instance =
        new MusicPresenter(modelProvider.get(), rootViewProvider.get());
    MusicPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MusicPresenter_Factory create(
      Provider<MusicContract.Model> modelProvider,
      Provider<MusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MusicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static MusicPresenter newMusicPresenter(
      MusicContract.Model model, MusicContract.View rootView) {
    return new MusicPresenter(model, rootView);
  }
}
