/*
 * Dagger members injector for RenewStudentFragment: it holds the StudentRenewalPresenter provider
 * and, on each injectMembers call, fetches a presenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ixvora.teacher.mvp.ui.fragment;

import com.ixvora.teacher.mvp.presenter.StudentRenewalPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewStudentFragment_MembersInjector implements MembersInjector<RenewStudentFragment> {
  private final Provider<StudentRenewalPresenter> mPresenterProvider;

  public RenewStudentFragment_MembersInjector(
      Provider<StudentRenewalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenewStudentFragment> create(
      Provider<StudentRenewalPresenter> mPresenterProvider) {
    return new RenewStudentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewStudentFragment instance) {
    // initData and the retry handler call mPresenter, so this must run before initData.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
