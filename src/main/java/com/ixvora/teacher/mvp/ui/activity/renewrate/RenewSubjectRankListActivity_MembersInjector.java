/*
 * Supplies the rank list activity's presenter: injectMembers asks the provider for a presenter on
 * each call and stores it through the base activity's injector, so the activity gets whatever
 * instance that provider returns. create is a static shortcut for the constructor.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import com.ixvora.teacher.mvp.presenter.RenewSubjectRankListPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewSubjectRankListActivity_MembersInjector implements MembersInjector<RenewSubjectRankListActivity> {
  private final Provider<RenewSubjectRankListPresenter> mPresenterProvider;

  public RenewSubjectRankListActivity_MembersInjector(Provider<RenewSubjectRankListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenewSubjectRankListActivity> create(Provider<RenewSubjectRankListPresenter> mPresenterProvider) {
    return new RenewSubjectRankListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewSubjectRankListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
