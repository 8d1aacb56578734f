/*
 * Dagger members injector for StudentListFragment: create wraps a presenter provider, and
 * injectMembers takes a presenter from that provider and assigns it through the BaseFragment
 * injector. This is how the fragment's mPresenter gets set when setupFragmentComponent runs
 * inject(this).
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.assistant;

import com.ixvora.teacher.mvp.presenter.StudentListPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class StudentListFragment_MembersInjector implements MembersInjector<StudentListFragment> {
  private final Provider<StudentListPresenter> mPresenterProvider;

  public StudentListFragment_MembersInjector(Provider<StudentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentListFragment> create(
      Provider<StudentListPresenter> mPresenterProvider) {
    return new StudentListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentListFragment instance) {
    // A presenter is requested from the provider on every injection call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
