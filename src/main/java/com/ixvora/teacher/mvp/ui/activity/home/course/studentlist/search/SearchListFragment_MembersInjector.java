/*
 * Injects StudentListPresenter into SearchListFragment: the component passes a Provider in through
 * create, and each injectMembers call fetches one presenter and stores it in the fragment's
 * mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.search;

import com.ixvora.teacher.mvp.presenter.StudentListPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListFragment_MembersInjector implements MembersInjector<SearchListFragment> {
  private final Provider<StudentListPresenter> mPresenterProvider;

  public SearchListFragment_MembersInjector(Provider<StudentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchListFragment> create(
      Provider<StudentListPresenter> mPresenterProvider) {
    return new SearchListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchListFragment instance) {
    // A new get() happens on every injection; the provider decides whether that is a fresh
    // presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
