/*
 * Hands the attendance activity its presenter and its fragment list. injectMembers takes a fresh
 * value from each provider on every call. It stores the presenter through the base activity's
 * injector and assigns the list field directly, presenter first. create is a static factory with
 * the same two providers.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager;

import com.ixvora.teacher.mvp.presenter.ManagerAttendanceClassPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ManagerAttendanceClassActivity_MembersInjector implements MembersInjector<ManagerAttendanceClassActivity> {
  private final Provider<ManagerAttendanceClassPresenter> mPresenterProvider;

  private final Provider<ArrayList<BaseFragment>> mBaseFragmentsProvider;

  public ManagerAttendanceClassActivity_MembersInjector(
      Provider<ManagerAttendanceClassPresenter> mPresenterProvider,
      Provider<ArrayList<BaseFragment>> mBaseFragmentsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBaseFragmentsProvider = mBaseFragmentsProvider;
  }

  public static MembersInjector<ManagerAttendanceClassActivity> create(
      Provider<ManagerAttendanceClassPresenter> mPresenterProvider,
      Provider<ArrayList<BaseFragment>> mBaseFragmentsProvider) {
    return new ManagerAttendanceClassActivity_MembersInjector(mPresenterProvider, mBaseFragmentsProvider);
  }

  @Override
  public void injectMembers(ManagerAttendanceClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBaseFragments(instance, mBaseFragmentsProvider.get());
  }

  /**
   * Writes straight to the field, which is why mBaseFragments in the activity cannot be private.
   */
  public static void injectMBaseFragments(ManagerAttendanceClassActivity instance,
      ArrayList<BaseFragment> mBaseFragments) {
    instance.mBaseFragments = mBaseFragments;
  }
}
