/*
 * Supplies RenewMyClassActivity with its presenter. injectMembers takes one instance from the
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's mPresenter field.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import com.ixvora.teacher.mvp.presenter.RenewMyClassPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewMyClassActivity_MembersInjector
    implements MembersInjector<RenewMyClassActivity> {
  private final Provider<RenewMyClassPresenter> mPresenterProvider;

  public RenewMyClassActivity_MembersInjector(
      Provider<RenewMyClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor with the same provider.
   */
  public static MembersInjector<RenewMyClassActivity> create(
      Provider<RenewMyClassPresenter> mPresenterProvider) {
    return new RenewMyClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewMyClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
