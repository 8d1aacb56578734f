/*
 * Supplies AlterActivity with its MineAlterPresenter. A Provider passed in through the constructor
 * or create is stored. Each injectMembers call takes one presenter from that provider and sets it
 * on the activity through the base activity's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine.setting;

import com.ixvora.teacher.mvp.presenter.MineAlterPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlterActivity_MembersInjector implements MembersInjector<AlterActivity> {
  private final Provider<MineAlterPresenter> mPresenterProvider;

  public AlterActivity_MembersInjector(Provider<MineAlterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlterActivity> create(
      Provider<MineAlterPresenter> mPresenterProvider) {
    return new AlterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlterActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
