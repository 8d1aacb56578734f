/*
 * Supplies RenewRateListActivity's presenter for Dagger. create wraps a presenter provider, and
 * injectMembers takes one value from it per call and hands it to the base activity's setter.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import com.ixvora.teacher.mvp.presenter.RenewRateListPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewRateListActivity_MembersInjector
    implements MembersInjector<RenewRateListActivity> {
  private final Provider<RenewRateListPresenter> mPresenterProvider;

  public RenewRateListActivity_MembersInjector(
      Provider<RenewRateListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenewRateListActivity> create(
      Provider<RenewRateListPresenter> mPresenterProvider) {
    return new RenewRateListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewRateListActivity instance) {
    // mPresenter belongs to BaseActivity, so injection goes through the base class's injector
    // rather than a field written here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
