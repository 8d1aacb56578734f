/*
 * Sets CourseResourceFragment's presenter from a Dagger provider. create wraps the provider. Each
 * injectMembers call takes a presenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter to set on the fragment, whose loadFunctionList
 * then calls it.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseResourceFragment_MembersInjector implements MembersInjector<CourseResourceFragment> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public CourseResourceFragment_MembersInjector(Provider<CourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseResourceFragment> create(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    return new CourseResourceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseResourceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
