/*
 * Injects StudentTaskActivity's presenter: injectMembers asks the held provider for a
 * StudentTaskPresenter and hands it to the base activity's injector, which stores it in
 * mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import com.ixvora.teacher.mvp.presenter.StudentTaskPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentTaskActivity_MembersInjector implements MembersInjector<StudentTaskActivity> {
  private final Provider<StudentTaskPresenter> mPresenterProvider;

  public StudentTaskActivity_MembersInjector(Provider<StudentTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<StudentTaskActivity> create(
      Provider<StudentTaskPresenter> mPresenterProvider) {
    return new StudentTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentTaskActivity instance) {
    // The provider is asked again on every call, so each injection gets whatever instance the
    // provider returns at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
