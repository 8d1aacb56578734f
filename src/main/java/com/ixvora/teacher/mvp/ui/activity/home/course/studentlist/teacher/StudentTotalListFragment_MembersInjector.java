/*
 * Injects StudentListPresenter into StudentTotalListFragment: create wraps the component's
 * Provider, and each injectMembers call takes one presenter from it and stores it in the
 * fragment's mPresenter field.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.teacher;

import com.ixvora.teacher.mvp.presenter.StudentListPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentTotalListFragment_MembersInjector implements MembersInjector<StudentTotalListFragment> {
  private final Provider<StudentListPresenter> mPresenterProvider;

  public StudentTotalListFragment_MembersInjector(Provider<StudentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentTotalListFragment> create(
      Provider<StudentListPresenter> mPresenterProvider) {
    return new StudentTotalListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentTotalListFragment instance) {
    // get() is called on every injection; whether it returns a new or shared presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
