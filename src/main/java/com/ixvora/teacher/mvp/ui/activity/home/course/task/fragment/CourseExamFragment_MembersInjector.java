/*
 * Supplies a CourseExamFragment's presenter: every injectMembers call asks the provider for a
 * CourseWarePresenter, and BaseFragment_MembersInjector stores it into the fragment's mPresenter
 * field. Whether repeated calls get the same instance depends on the provider's scope.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import com.ixvora.teacher.mvp.presenter.CourseWarePresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseExamFragment_MembersInjector implements MembersInjector<CourseExamFragment> {
  private final Provider<CourseWarePresenter> mPresenterProvider;

  public CourseExamFragment_MembersInjector(Provider<CourseWarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseExamFragment> create(
      Provider<CourseWarePresenter> mPresenterProvider) {
    return new CourseExamFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseExamFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
