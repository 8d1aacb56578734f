/*
 * Supplies RenewStudentDetailActivity with its presenter for Dagger. It holds a Provider of
 * RenewStudentDetailPresenter, and injectMembers takes one presenter from it and hands it to
 * BaseActivity_MembersInjector, which sets the activity's mPresenter. create is a static factory
 * that wraps the constructor.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import com.ixvora.teacher.mvp.presenter.RenewStudentDetailPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewStudentDetailActivity_MembersInjector implements MembersInjector<RenewStudentDetailActivity> {
  private final Provider<RenewStudentDetailPresenter> mPresenterProvider;

  public RenewStudentDetailActivity_MembersInjector(
      Provider<RenewStudentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenewStudentDetailActivity> create(
      Provider<RenewStudentDetailPresenter> mPresenterProvider) {
    return new RenewStudentDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewStudentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
