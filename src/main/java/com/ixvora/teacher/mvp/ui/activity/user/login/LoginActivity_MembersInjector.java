/*
 * Supplies LoginActivity with its presenter. The static create method and the constructor both
 * only store the presenter provider. injectMembers then reads that provider once per call and
 * passes the result to the base activity's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.user.login;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.ixvora.teacher.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injection calls get() once, so the activity receives whichever instance the provider
    // supplies at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
