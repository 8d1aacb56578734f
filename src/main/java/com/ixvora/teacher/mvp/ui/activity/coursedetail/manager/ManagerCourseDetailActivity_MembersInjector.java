/*
 * Supplies ManagerCourseDetailActivity with its presenter. create wraps a provider, and
 * injectMembers takes one presenter from it on each call and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.manager;

import com.ixvora.teacher.mvp.presenter.ManagerCourseDetailPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerCourseDetailActivity_MembersInjector
    implements MembersInjector<ManagerCourseDetailActivity> {
  private final Provider<ManagerCourseDetailPresenter> mPresenterProvider;

  public ManagerCourseDetailActivity_MembersInjector(
      Provider<ManagerCourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManagerCourseDetailActivity> create(
      Provider<ManagerCourseDetailPresenter> mPresenterProvider) {
    return new ManagerCourseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManagerCourseDetailActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice asks it for
    // two presenters.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
