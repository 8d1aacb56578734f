/*
 * Supplies the presenter to an AttendanceTeacherActivity. On injectMembers it fetches one
 * presenter from the provider and passes it to the BaseActivity injector, which assigns
 * mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher;

import com.ixvora.teacher.mvp.presenter.AttendanceTeacherPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceTeacherActivity_MembersInjector
    implements MembersInjector<AttendanceTeacherActivity> {
  private final Provider<AttendanceTeacherPresenter> mPresenterProvider;

  public AttendanceTeacherActivity_MembersInjector(
      Provider<AttendanceTeacherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendanceTeacherActivity> create(
      Provider<AttendanceTeacherPresenter> mPresenterProvider) {
    return new AttendanceTeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceTeacherActivity instance) {
    // Each call asks the provider again, so whether a fresh or shared presenter arrives depends on
    // that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
