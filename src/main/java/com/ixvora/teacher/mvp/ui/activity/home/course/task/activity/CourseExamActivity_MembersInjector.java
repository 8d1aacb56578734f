/*
 * Supplies the exam activity's presenter. On each injectMembers call it asks the provider passed
 * at construction, or through create, for a CourseWarePresenter. It then hands that presenter to
 * BaseActivity_MembersInjector, which sets it on the activity's base class. Each injection makes a
 * separate provider call.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import com.ixvora.teacher.mvp.presenter.CourseWarePresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseExamActivity_MembersInjector implements MembersInjector<CourseExamActivity> {
  private final Provider<CourseWarePresenter> mPresenterProvider;

  public CourseExamActivity_MembersInjector(Provider<CourseWarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseExamActivity> create(
      Provider<CourseWarePresenter> mPresenterProvider) {
    return new CourseExamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseExamActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
