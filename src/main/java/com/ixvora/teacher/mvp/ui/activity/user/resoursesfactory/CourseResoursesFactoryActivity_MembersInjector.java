/*
 * Dagger member injector for CourseResoursesFactoryActivity: it holds a presenter provider and, in
 * injectMembers, takes a presenter from it and passes it to the base activity's injector to store
 * as mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory;

import com.ixvora.teacher.mvp.presenter.CourseResoursesFactoryPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseResoursesFactoryActivity_MembersInjector
    implements MembersInjector<CourseResoursesFactoryActivity> {
  private final Provider<CourseResoursesFactoryPresenter> mPresenterProvider;

  public CourseResoursesFactoryActivity_MembersInjector(
      Provider<CourseResoursesFactoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseResoursesFactoryActivity> create(
      Provider<CourseResoursesFactoryPresenter> mPresenterProvider) {
    return new CourseResoursesFactoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseResoursesFactoryActivity instance) {
    // The provider is asked on every call, and its binding decides whether this yields a new
    // presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
