/*
 * Gives each TestReportFragment passed to injectMembers a CourseDetailPresenter taken from the
 * held provider, set through the base fragment's presenter injection; the static create method is
 * only a factory over the constructor.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestReportFragment_MembersInjector
    implements MembersInjector<TestReportFragment> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public TestReportFragment_MembersInjector(Provider<CourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestReportFragment> create(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    return new TestReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestReportFragment instance) {
    // loadTestReport dereferences mPresenter, so this must run before the fragment's initData.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
