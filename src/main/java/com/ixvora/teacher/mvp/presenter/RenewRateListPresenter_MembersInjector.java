/*
 * Sets the RxErrorHandler field on a RenewRateListPresenter that already exists, either from the
 * stored provider through injectMembers or from a given value through the static
 * injectMErrorHandler, which the factory also calls.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewRateListPresenter_MembersInjector implements MembersInjector<RenewRateListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RenewRateListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RenewRateListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RenewRateListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RenewRateListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(RenewRateListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly from this package, so each call replaces any earlier value, null
    // included.
    instance.mErrorHandler = mErrorHandler;
  }
}
