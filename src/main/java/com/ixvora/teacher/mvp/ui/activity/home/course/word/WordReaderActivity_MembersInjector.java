/*
 * Supplies a WordReaderActivity with its presenter and RxPermissions instance, taken from two
 * Providers. Each injectMembers call asks both providers for a value. The presenter goes through
 * the base activity's injector, and the permissions object is written straight to mRxPermissions.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.word;

import com.ixvora.teacher.mvp.presenter.WordReaderPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.permission.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordReaderActivity_MembersInjector implements MembersInjector<WordReaderActivity> {
  private final Provider<WordReaderPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public WordReaderActivity_MembersInjector(Provider<WordReaderPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<WordReaderActivity> create(
      Provider<WordReaderPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new WordReaderActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(WordReaderActivity instance) {
    // The presenter is routed through BaseActivity_MembersInjector because mPresenter is declared
    // on the base class, not here. Whether repeated calls reuse one instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(WordReaderActivity instance,
      RxPermissions mRxPermissions) {
    // Direct assignment requires mRxPermissions to stay non-private and visible from this package.
    instance.mRxPermissions = mRxPermissions;
  }
}
