/*
 * Dagger member injector for FailConvertResourseListFragment: it holds a presenter provider and,
 * in injectMembers, takes a presenter from it and passes it to the base fragment's injector to
 * store as mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory;

import com.ixvora.teacher.mvp.presenter.CourseResoursesFactoryPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FailConvertResourseListFragment_MembersInjector
    implements MembersInjector<FailConvertResourseListFragment> {
  private final Provider<CourseResoursesFactoryPresenter> mPresenterProvider;

  public FailConvertResourseListFragment_MembersInjector(
      Provider<CourseResoursesFactoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FailConvertResourseListFragment> create(
      Provider<CourseResoursesFactoryPresenter> mPresenterProvider) {
    return new FailConvertResourseListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FailConvertResourseListFragment instance) {
    // The provider is asked on every call, and its binding decides whether this fragment gets a
    // new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
