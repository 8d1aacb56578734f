/*
 * Fills a GraffitiActivity's injected fields from two providers. injectMembers first hands the
 * presenter to the shared base-activity injector, then assigns the permission helper through this
 * class's own static method. Each call to injectMembers asks both providers for a value, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.graffiti;

import com.ixvora.teacher.mvp.presenter.GraffitiPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.permission.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraffitiActivity_MembersInjector implements MembersInjector<GraffitiActivity> {
  private final Provider<GraffitiPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public GraffitiActivity_MembersInjector(Provider<GraffitiPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<GraffitiActivity> create(
      Provider<GraffitiPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new GraffitiActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(GraffitiActivity instance) {
    // The presenter is set before the permission helper, so the base-class field is filled first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(GraffitiActivity instance,
      RxPermissions mRxPermissions) {
    // Writes the field directly, so mRxPermissions on GraffitiActivity must stay visible to this
    // package rather than private.
    instance.mRxPermissions = mRxPermissions;
  }
}
