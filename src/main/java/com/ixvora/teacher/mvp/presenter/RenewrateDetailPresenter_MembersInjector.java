/*
 * Sets the RxErrorHandler field on an existing RenewrateDetailPresenter, either from the stored
 * provider through injectMembers or from a given value through the static injectMErrorHandler,
 * which the factory uses.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewrateDetailPresenter_MembersInjector implements MembersInjector<RenewrateDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewrateDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RenewrateDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewrateDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RenewrateDetailPresenter instance) {
    // Looks the provider up again on each call; calling twice replaces the first handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(RenewrateDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Null is stored as given, the same value onDestroy later writes.
    instance.mErrorHandler = mErrorHandler;
  }
}
