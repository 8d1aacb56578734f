/*
 * Fills a course fragment's presenter field through the base fragment's injector, taking a
 * HomeIndexPresenter from the provider on every injectMembers call.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course;

import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<HomeIndexPresenter> mPresenterProvider;

  public CourseFragment_MembersInjector(Provider<HomeIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<HomeIndexPresenter> mPresenterProvider) {
    return new CourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // The provider decides whether this is a new or a shared presenter; the fragment only receives
    // the instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
