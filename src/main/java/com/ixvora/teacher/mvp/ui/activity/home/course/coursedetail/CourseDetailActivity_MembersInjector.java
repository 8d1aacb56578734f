/*
 * Fills in a CourseDetailActivity's presenter: the Dagger component builds this injector with a
 * presenter provider, and injectMembers asks that provider for a presenter and stores it through
 * the base activity's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail;

import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public CourseDetailActivity_MembersInjector(Provider<CourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    return new CourseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    // Each call asks the provider again, so repeated injection may replace the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
