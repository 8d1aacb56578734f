/*
 * Builds ResourceCenterPresenter instances for Dagger. get() pulls the model and view from their
 * providers and constructs the presenter. It then sets the presenter's error-handler field through
 * ResourceCenterPresenter_MembersInjector before returning it. create() only wraps the three
 * providers in a new factory. newResourceCenterPresenter() runs the constructor alone and does no
 * field injection.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.ResourceCenterContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceCenterPresenter_Factory implements Factory<ResourceCenterPresenter> {
  private final Provider<ResourceCenterContract.Model> modelProvider;

  private final Provider<ResourceCenterContract.View> rootViewProvider;

  /**
   * Queried once on each get() call, after the presenter has been constructed from the other two
   * providers.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ResourceCenterPresenter_Factory(
      Provider<ResourceCenterContract.Model> modelProvider,
      Provider<ResourceCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ResourceCenterPresenter get() {
    ResourceCenterPresenter instance =
        new ResourceCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // The field can only be set on an object that already exists, so this step must follow
    // construction; without it mErrorHandler stays null.
    ResourceCenterPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ResourceCenterPresenter_Factory create(
      Provider<ResourceCenterContract.Model> modelProvider,
      Provider<ResourceCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ResourceCenterPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Only the constructor runs here, so a caller using this must still set mErrorHandler, for
   * example through the members injector.
   */
  public static ResourceCenterPresenter newResourceCenterPresenter(
      ResourceCenterContract.Model model, ResourceCenterContract.View rootView) {
    return new ResourceCenterPresenter(model, rootView);
  }
}
