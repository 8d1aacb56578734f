/*
 * Supplies a CourseStudentTabFragment with its CourseDetailPresenter: the instance holds the
 * presenter provider, and each injectMembers call fetches one presenter from it and hands it to
 * the base fragment's presenter injection.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseStudentTabFragment_MembersInjector
    implements MembersInjector<CourseStudentTabFragment> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public CourseStudentTabFragment_MembersInjector(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseStudentTabFragment> create(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    return new CourseStudentTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseStudentTabFragment instance) {
    // get() is called on every injection, so whether two fragments share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
