/*
 * Supplies CourseStudentFragment with its presenter. It keeps a Provider and, on each
 * injectMembers call, takes one presenter from it and stores that presenter through the base
 * fragment's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseStudentFragment_MembersInjector implements MembersInjector<CourseStudentFragment> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public CourseStudentFragment_MembersInjector(Provider<CourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseStudentFragment> create(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    return new CourseStudentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseStudentFragment instance) {
    // mPresenter is set through BaseFragment_MembersInjector because the field belongs to
    // BaseFragment, not to this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
