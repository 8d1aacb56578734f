/*
 * Sets CreateGroupPresenter's mErrorHandler field from a provider. It does this either through
 * injectMembers on an existing instance or through the static injectMErrorHandler, which the
 * factory calls right after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupPresenter_MembersInjector
    implements MembersInjector<CreateGroupPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CreateGroupPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CreateGroupPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CreateGroupPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CreateGroupPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns the field directly; this works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMErrorHandler(
      CreateGroupPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
