/*
 * Fills a HomeIndexActivity's injected fields from two Providers. Each injectMembers call asks
 * both providers for a value. The presenter is set through the base activity's injector, and the
 * RxErrorHandler is written straight to mErrorHandler. Whether instances repeat across calls
 * depends on provider scoping.
 */
package com.ixvora.teacher.mvp.ui.activity.home.index;

import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeIndexActivity_MembersInjector implements MembersInjector<HomeIndexActivity> {
  private final Provider<HomeIndexPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HomeIndexActivity_MembersInjector(Provider<HomeIndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<HomeIndexActivity> create(
      Provider<HomeIndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HomeIndexActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeIndexActivity instance) {
    // mPresenter is declared on BaseActivity, so its setter lives in the base class injector
    // rather than here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(HomeIndexActivity instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment requires mErrorHandler to stay non-private and visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
