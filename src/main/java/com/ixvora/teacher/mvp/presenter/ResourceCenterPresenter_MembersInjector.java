/*
 * Fills the RxErrorHandler field of a ResourceCenterPresenter that has already been built.
 * injectMembers() takes a handler from the stored provider and hands it to the static
 * injectMErrorHandler(). The factory calls that static method directly with its own provider's
 * value.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceCenterPresenter_MembersInjector
    implements MembersInjector<ResourceCenterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ResourceCenterPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ResourceCenterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ResourceCenterPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ResourceCenterPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class sits in the
   * presenter's package.
   */
  public static void injectMErrorHandler(
      ResourceCenterPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
