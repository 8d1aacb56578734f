/*
 * Dagger members injector for RenewClassRecordFragment: it keeps the presenter provider given at
 * creation and, on each injectMembers call, fetches one presenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ixvora.teacher.mvp.ui.fragment;

import com.ixvora.teacher.mvp.presenter.RenewClassRecordPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewClassRecordFragment_MembersInjector implements MembersInjector<RenewClassRecordFragment> {
  private final Provider<RenewClassRecordPresenter> mPresenterProvider;

  public RenewClassRecordFragment_MembersInjector(
      Provider<RenewClassRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenewClassRecordFragment> create(
      Provider<RenewClassRecordPresenter> mPresenterProvider) {
    return new RenewClassRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewClassRecordFragment instance) {
    // initData and the retry callback call mPresenter, so this must run before initData.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
