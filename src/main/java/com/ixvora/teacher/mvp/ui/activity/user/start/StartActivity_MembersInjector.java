/*
 * Supplies StartActivity with its presenter. The static create method and the constructor both
 * only store the presenter provider. Each injectMembers call reads that provider and hands the
 * result to the base activity's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.user.start;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.ixvora.teacher.mvp.presenter.StartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<StartPresenter> mPresenterProvider;

  public StartActivity_MembersInjector(Provider<StartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartActivity> create(Provider<StartPresenter> mPresenterProvider) {
    return new StartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // The provider is read on every injection, so scoping depends on what provider was passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
